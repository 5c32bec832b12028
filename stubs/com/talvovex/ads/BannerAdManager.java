package com.talvovex.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvovex.listapp.R2;

/**
 * Stand-in for the house-ad service's banner: shows the placeholder banner at the bottom of the
 * activity's screen and fetches nothing.
 */
public class BannerAdManager {
	private final Activity activity;
	private ImageView banner;

	public BannerAdManager(Activity activity, boolean testMode, boolean showAtBottom) {
		this.activity = activity;
	}

	public void showBanner() {
		banner = new ImageView(activity);
		banner.setImageResource(R2.Drawable.banner_default0);
		activity.addContentView(banner, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public void release() {
		if (banner != null) {
			((ViewGroup) banner.getParent()).removeView(banner);
			banner = null;
		}
	}
}
