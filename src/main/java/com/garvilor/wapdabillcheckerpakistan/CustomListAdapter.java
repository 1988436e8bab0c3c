/*
 * Fills a list from two parallel arrays: getView reuses the row it is given or inflates list_item,
 * then sets the text from the name at that position and the image from the resource id at the same
 * position.
 */
package com.garvilor.wapdabillcheckerpakistan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// The company list's adapter: one row per company, showing its name and its logo.
public class CustomListAdapter extends ArrayAdapter<String> {
    /**
     * Logo resource ids, indexed like the names; a row whose position has no id here throws.
     */
    private final Integer[] imgid;

    public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.list_item, itemname);
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row already holds both views, so inflation happens only when none is passed.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.item)).setText(getItem(position));
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(imgid[position]);
        return view;
    }
}
