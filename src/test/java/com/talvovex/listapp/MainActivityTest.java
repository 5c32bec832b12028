/*
 * Robolectric tests of MainActivity. Each test gets a freshly set-up activity and its content
 * frame, then drives it with raw touches, a menu and lifecycle calls. The popup and banner come
 * from the stub ad classes, so their state can be read back directly.
 */
package com.talvovex.listapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ViewGroup content;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		content = activity.findViewById(android.R.id.content);
	}

	private void touch(int action) {
		// Touches go straight to onTouchEvent at one fixed point; only the action differs.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	@Test
	public void startsWithItsLayoutAndTheBanner() {
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(1) instanceof ImageView);
	}

	@Test
	public void aFinishedTouchOpensOnePopupUntilItIsClosed() {
		touch(MotionEvent.ACTION_DOWN);
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		// Only ACTION_UP opens the popup, and a second UP while it shows must not open another
		// dialog, so the count stays at one.
		touch(MotionEvent.ACTION_UP);
		touch(MotionEvent.ACTION_UP);
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		ShadowDialog.getLatestDialog().findViewById(R2.Id.btnClose).performClick();
		assertFalse(activity.popupDialog.isPopupShown());
		// Once the popup is closed, the next UP opens it again.
		touch(MotionEvent.ACTION_UP);
		assertTrue(activity.popupDialog.isPopupShown());
	}

	@Test
	public void theMenuHoldsSettings() {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}

	@Test
	public void closingReleasesThePopupAndTheBanner() {
		touch(MotionEvent.ACTION_UP);
		controller.pause().stop().destroy();
		assertFalse(activity.popupDialog.isPopupShown());
		// Destroying must remove the banner, leaving only the layout in the content frame, and
		// must close the open popup.
		assertEquals(1, content.getChildCount());
	}
}
