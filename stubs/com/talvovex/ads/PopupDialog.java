/*
 * Shows one dialog at a time, dismissing any open one first; the quit popup's Yes also finishes
 * the activity, and the constructor flags and percent are ignored.
 */
package com.talvovex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.talvovex.listapp.R2;

/**
 * Stand-in for the house-ad service's popups: a placeholder ad with a close button, and the quit
 * popup whose Yes finishes the activity. It fetches nothing.
 */
public class PopupDialog {
	private final Activity activity;
	private Dialog dialog;

	public PopupDialog(Activity activity, boolean testMode, int adCount) {
		this.activity = activity;
	}

	public void showPopup() {
		show(R2.Style.Dialog, R2.Layout.popup_dialog);
		dialog.findViewById(R2.Id.btnClose).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				release();
			}
		});
	}

	public void showQuitPopup(int percent) {
		show(R2.Style.Dialog_Quit, R2.Layout.popup_dialog_quit);
		dialog.findViewById(R2.Id.btnYes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				release();
				activity.finish();
			}
		});
		dialog.findViewById(R2.Id.btnNo).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				release();
			}
		});
	}

	private void show(int style, int layout) {
		release();
		dialog = new Dialog(activity, style);
		dialog.setContentView(layout);
		dialog.show();
	}

	public boolean isPopupShown() {
		return dialog != null && dialog.isShowing();
	}

	public void release() {
		if (isPopupShown()) {
			dialog.dismiss();
		}
	}
}
