/*
 * Adapts a String array to list_row rows, with ArrayAdapter filling rowText and one drawable set
 * on the rowIcon of every row.
 */
package com.lornero.book.currentaffairs.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lornero.book.currentaffairs.R;

/**
 * List adapter whose rows each show the same drawable beside the item's text.
 */
public class CustomAdapterphysics extends ArrayAdapter<String> {

    /**
     * Resource id of the icon shown on every row, whatever the position.
     */
    int drawable;

    public CustomAdapterphysics(Context context, String[] items, int drawable) {
        super(context, R.layout.list_row, R.id.rowText, items);
        this.drawable = drawable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and sets its text; the icon is set again on
        // each call, so a recycled row gets it too.
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.rowIcon)).setImageResource(drawable);
        return row;
    }
}
