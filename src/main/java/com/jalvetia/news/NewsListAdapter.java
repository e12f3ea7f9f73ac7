/*
 * Backs a paper list. The ArrayAdapter holds the names, and getView pairs each name with the
 * drawable at the same index of imageIds. Both arrays must keep the same length and order, or rows
 * show the wrong image, or getView throws for positions past the end of imageIds.
 */
package com.jalvetia.news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per paper: imageIds[position] beside names[position].
 */
public class NewsListAdapter extends ArrayAdapter<String> {
    private final Integer[] imageIds;

    public NewsListAdapter(Activity context, String[] names, Integer[] imageIds) {
        super(context, R.layout.list_row, names);
        this.imageIds = imageIds;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row already holds row_name and row_image, so only inflation is skipped.
        // attachToRoot is false because the ListView adds the row itself.
        View rowView = view != null ? view : LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
        ((TextView) rowView.findViewById(R.id.row_name)).setText(getItem(position));
        ((ImageView) rowView.findViewById(R.id.row_image)).setImageResource(imageIds[position]);
        return rowView;
    }
}
