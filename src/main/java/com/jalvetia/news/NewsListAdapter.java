package com.jalvetia.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per paper: imageIds[position] beside names[position].
 */
public class NewsListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] names;
    private final Integer[] imageIds;

    public NewsListAdapter(Activity context, String[] names, Integer[] imageIds) {
        super(context, R.layout.list_row, names);
        this.context = context;
        this.names = names;
        this.imageIds = imageIds;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view != null ? view : context.getLayoutInflater().inflate(R.layout.list_row, parent, false);
        ((TextView) rowView.findViewById(R.id.row_name)).setText(names[position]);
        ((ImageView) rowView.findViewById(R.id.row_image)).setImageResource(imageIds[position]);
        return rowView;
    }
}
