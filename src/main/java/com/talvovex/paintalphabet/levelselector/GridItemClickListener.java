/*
 * Turns a tap on a selector cell into a letter choice. If the cell maps to a real letter, the
 * index goes to the activity and the dialog closes. Taps on cells past the last letter do nothing.
 */
package com.talvovex.paintalphabet.levelselector;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.talvovex.magicpaint.PaintAlphabetActivity;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final LevelSelectorDialog dialog;
	private final GridAdapter gridAdapter;
	private final Context context;

	GridItemClickListener(LevelSelectorDialog dialog, GridAdapter gridAdapter, Context context) {
		this.dialog = dialog;
		this.gridAdapter = gridAdapter;
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// invalidIndex (-1) fails this test. The context is cast to PaintAlphabetActivity, so any
		// other context throws ClassCastException.
		if (gridAdapter.toAbsoluteIndex(position) >= 0) {
			((PaintAlphabetActivity) context).selectLetter(gridAdapter
					.toAbsoluteIndex(position));
			dialog.dismiss();
		}
	}
}
