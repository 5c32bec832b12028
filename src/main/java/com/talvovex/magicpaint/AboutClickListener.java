package com.talvovex.magicpaint;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler for the about button; it shows the about text in a plain dialog.
 */
class AboutClickListener implements View.OnClickListener
{
	final PaintAlphabetActivity activity;
	
	AboutClickListener(PaintAlphabetActivity aActivity)
	{
		activity = aActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		new AlertDialog.Builder(activity).setMessage(R.string.about).show();
	}
}
