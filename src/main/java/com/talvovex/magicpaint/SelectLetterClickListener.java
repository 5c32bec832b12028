/*
 * On each click, builds a new LevelSelectorDialog around the activity and shows it, so every tap
 * gets a fresh dialog instance.
 */
package com.talvovex.magicpaint;

import android.view.View;

import com.talvovex.paintalphabet.levelselector.LevelSelectorDialog;

class SelectLetterClickListener implements View.OnClickListener
{
	final PaintAlphabetActivity activity;
	
	SelectLetterClickListener(PaintAlphabetActivity aActivity)
	{
		activity = aActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		LevelSelectorDialog ls_dialog = new LevelSelectorDialog(activity);
		ls_dialog.show();
	}
}
