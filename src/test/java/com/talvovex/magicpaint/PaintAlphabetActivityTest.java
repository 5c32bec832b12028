/*
 * Robolectric tests of PaintAlphabetActivity that check results by drawing the GameView into a
 * bitmap and reading single pixels. Those pixels are compared with one point of the grid or letter
 * art, so painting, erasing and changing letters each show up as a different source image at the
 * view's centre. paint() draws one horizontal stroke ending at the centre, and most tests call it
 * first so there is something to keep or lose. Dialogs are reached through ShadowDialog after
 * clicking the activity's buttons.
 */
package com.talvovex.magicpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.talvovex.paintalphabet.levelselector.LevelSelectorDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaintAlphabetActivityTest {
	private ActivityController<PaintAlphabetActivity> controller;
	private PaintAlphabetActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(PaintAlphabetActivity.class).setup();
		activity = controller.get();
		// Idling the main looper runs the work the activity posted during setup before any test
		// reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The pixel of the painting screen at a point given as fractions of the GameView's size. */
	private int pixel(float fx, float fy) {
		Bitmap screen = Bitmap.createBitmap(activity.gameView.getWidth(), activity.gameView.getHeight(),
				Bitmap.Config.ARGB_8888);
		activity.gameView.draw(new Canvas(screen));
		// The view is redrawn on every call, so each read shows the state after the latest touch
		// or click.
		return screen.getPixel((int) (fx * screen.getWidth()), (int) (fy * screen.getHeight()));
	}

	private int art(int drawable) {
		// The tests compare the view's centre with this pixel of the given art.
		return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(120, 160);
	}

	/** A finger from the right of the letter to the view's centre. */
	private void paint() {
		float y = activity.gameView.getHeight() / 2f;
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				activity.gameView.getWidth() * .9f, y, 0));
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
				activity.gameView.getWidth() / 2f, y, 0));
	}

	private Dialog clickAndGetDialog(int button) {
		activity.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startsFullScreenWithItsViewsAndSendsTheHomeScreenView() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotNull(activity.findViewById(R.id.ease_canvas_btn));
		// Before any painting the centre shows the grid art of letter 0, and the first Tracker log
		// line must carry the Home screen name.
		assertEquals(art(R.drawable.grid_0), pixel(.5f, .5f));
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("screen=Home"));
	}

	@Test
	public void paintStaysInsideTheLetterAndEraseClearsIt() {
		paint();
		assertEquals(art(R.drawable.char_0), pixel(.5f, .5f));
		// The stroke starts in the letter's image, but outside its shape the ground stays white.
		assertEquals(0xFFFFFFFF, pixel(.9f, .5f));
		// Beside the stroke the letter is not painted.
		assertEquals(art(R.drawable.grid_0), pixel(.5f, .4f));

		activity.findViewById(R.id.ease_canvas_btn).performClick();
		assertEquals(art(R.drawable.grid_0), pixel(.5f, .5f));
	}

	@Test
	public void theSelectorPagesWithinItsTwoPagesAndLoadsTheTappedLetter() {
		paint();
		Dialog dialog = clickAndGetDialog(R.id.select_letter_btn);
		assertTrue(dialog instanceof LevelSelectorDialog);
		GridView grid = dialog.findViewById(R.id.m_grid_view);
		// On the first page a step back leaves the page as it is, and two steps forward stop on
		// the second page, so cell 3 shows thumb_3 and then thumb_13.
		dialog.findViewById(R.id.pre_page_btn).performClick();
		assertEquals(R.drawable.thumb_3, thumb(grid, 3));
		dialog.findViewById(R.id.next_page_btn).performClick();
		dialog.findViewById(R.id.next_page_btn).performClick();
		assertEquals(R.drawable.thumb_13, thumb(grid, 3));

		// Tapping cell 3 of the second page closes the selector and loads letter 13, whose
		// unpainted grid then shows at the centre.
		grid.performItemClick(null, 3, 3);
		assertFalse(dialog.isShowing());
		assertEquals(art(R.drawable.grid_13), pixel(.5f, .5f));
	}

	private int thumb(GridView grid, int cell) {
		ImageView view = (ImageView) grid.getAdapter().getView(cell, null, grid);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aboutShowsTheAboutText() {
		activity.findViewById(R.id.about_btn).performClick();
		assertEquals(activity.getString(R.string.about),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void backAsksBeforeQuitting() {
		paint();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog popup = ShadowDialog.getLatestDialog();
		popup.findViewById(com.talvovex.listapp.R2.Id.btnNo).performClick();
		assertFalse(popup.isShowing());
		// No must keep the activity running and leave the painting as it was.
		assertFalse(activity.isFinishing());
		assertEquals(art(R.drawable.char_0), pixel(.5f, .5f));

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(com.talvovex.listapp.R2.Id.btnYes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theBannerAndTheTrackerFollowTheLifecycle() {
		AdView ad = activity.findViewById(R.id.ads);
		AnalyticsSampleApp app = (AnalyticsSampleApp) activity.getApplication();
		// Asking twice for the same tracker name must give the same instance.
		assertSame(app.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER),
				app.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER));
		assertEquals("resumed", ad.state);
		controller.pause();
		assertEquals("paused", ad.state);
		controller.resume();
		assertEquals("resumed", ad.state);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The back key leaves the quit popup open, so destroying the activity must dismiss it as
		// well as destroy the banner.
		controller.pause().stop().destroy();
		assertEquals("destroyed", ad.state);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
