/*
 * Advances the shared adapter one page on each click. The adapter stops at the last page and
 * refreshes the grid only on a change.
 */
package com.talvovex.paintalphabet.levelselector;

import android.view.View;

class NextPageListener implements android.view.View.OnClickListener {
	final LevelSelectorDialog dialog;
	private final GridAdapter gridAdapter;
	NextPageListener(LevelSelectorDialog dialog, GridAdapter gridAdapter) {
		this.dialog = dialog;
		this.gridAdapter = gridAdapter;
	}
	@Override
	public void onClick(View v) {
		gridAdapter.nextPage();
	}
}
