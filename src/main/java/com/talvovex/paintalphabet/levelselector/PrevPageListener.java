/*
 * Steps the shared adapter back one page on each click. The adapter stops at page 0 and refreshes
 * the grid only when the page changes.
 */
package com.talvovex.paintalphabet.levelselector;

import android.view.View;

class PrevPageListener implements android.view.View.OnClickListener {
	final LevelSelectorDialog dialog;
	private final GridAdapter gridAdapter;
	PrevPageListener(LevelSelectorDialog dialog, GridAdapter gridAdapter) {
		this.dialog = dialog;
		this.gridAdapter = gridAdapter;
	}
	@Override
	public void onClick(View v) {
		gridAdapter.previousPage();
	}
}
