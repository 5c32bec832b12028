/*
 * Builds the letter picker dialog around a grid view. One GridAdapter is shared by the cell click
 * listener and by both page buttons, so all three act on the same current page.
 */
package com.talvovex.paintalphabet.levelselector;

import android.app.Dialog;
import android.content.Context;
import android.widget.GridView;

import com.talvovex.magicpaint.R;

public class LevelSelectorDialog extends Dialog {

	public LevelSelectorDialog(Context context) {
		super(context, R.style.MDialog);
		setContentView(R.layout.level_selector);
		final GridView gridview = (GridView) findViewById(R.id.m_grid_view);
		// The 20 sets how many letters can be picked (indexes 0 to 19) and how many pages nextPage
		// allows.
		final GridAdapter gridAdapter = new GridAdapter(context, 20);
		gridview.setAdapter(gridAdapter);
		gridview.setOnItemClickListener(new GridItemClickListener(this, gridAdapter, context));

		findViewById(R.id.next_page_btn).setOnClickListener(new NextPageListener(this, gridAdapter));
		findViewById(R.id.pre_page_btn).setOnClickListener(new PrevPageListener(this, gridAdapter));
	}
}
