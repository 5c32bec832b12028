/*
 * Feeds a paged grid of letter thumbnails. It always reports one full page of positions, and each
 * position maps to letter currentPage * pageSize + position, whose drawable is looked up by the
 * name thumb_<n>. The page buttons move currentPage and tell the grid to rebind. Click handling
 * uses toAbsoluteIndex to turn a grid position into a letter index.
 */
package com.talvovex.paintalphabet.levelselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvovex.magicpaint.R;
import com.talvovex.paintalphabet.constants.Constants;

public class GridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	
	private Context context;
	private int itemCount;
	private int currentPage;

	public GridAdapter(Context context, int itemCount) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.itemCount = itemCount;
		this.currentPage = 0;
	}
	
	/**
	 * For example, with 20 items, page 1 and position 3 give 13. Any result of 20 or more gives
	 * invalidIndex (-1) instead.
	 */
	public int toAbsoluteIndex(int localIndex) {
		int index = currentPage * Constants.pageSize + localIndex;
		if (index > itemCount-1) {
			return Constants.invalidIndex;
		}
		return index;
	}
	
	public void nextPage() {
		// With 20 items the last page is 0 + 2 - 1 = 1, so pages 0 and 1 are reachable. The grid
		// is notified only when the page actually changes.
		int nextPage = Math.min(currentPage+1, itemCount%Constants.pageSize + itemCount/Constants.pageSize - 1);
		if (currentPage != nextPage) {
			currentPage = nextPage;
			notifyDataSetChanged();
		}
	}

	public void previousPage() {
		int previousPage = Math.max(0, currentPage-1);
		if (currentPage != previousPage) {
			currentPage = previousPage;
			notifyDataSetChanged();
		}
	}

	public int getCount() {
		// The count is always a full page. Positions past the last item are filtered out on click
		// by toAbsoluteIndex.
		return Constants.pageSize;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled cells are reused, and the holder caches the ImageView so findViewById runs only
		// once per inflated cell.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_view_item, parent, false);
			holder = new ViewHolder();
			holder.thumb = (ImageView) convertView.findViewById(R.id.descriptionText);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position < Constants.pageSize) {
			// This uses the same mapping as toAbsoluteIndex but without the item-count check.
			int letterPos = currentPage*Constants.pageSize + position;
			int id = context.getResources().getIdentifier("thumb_" + (letterPos), "drawable", context.getPackageName());
			holder.thumb.setImageResource(id);
		} else {
			holder.thumb.setBackgroundColor(0xFFFFFF);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView thumb;
	}
}
