/*
 * Listens for clicks and, on each one, wipes the drawing by calling clear() on the activity's
 * gameView.
 */
package com.talvovex.magicpaint;

import android.view.View;

class EraseCanvasClickListener implements View.OnClickListener
{
	final PaintAlphabetActivity activity;
	
	EraseCanvasClickListener(PaintAlphabetActivity aActivity)
	{
		activity = aActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.gameView.clear();
	}
}
