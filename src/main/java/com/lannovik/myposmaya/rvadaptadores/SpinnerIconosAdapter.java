/*
 * Spinner adapter that draws each option as an icon beside its label, both in the closed spinner
 * and in its drop-down. items and icons are parallel arrays: position n shows icons[n] with
 * items[n]. For this reason icons must be at least as long as items, or createView throws
 * ArrayIndexOutOfBoundsException.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovik.myposmaya.R;

public class SpinnerIconosAdapter extends ArrayAdapter<String> {
    private Context context;
    private String[] items;
    private int[] icons;

    public SpinnerIconosAdapter(Context context, String[] items, int[] icons) {
        // Passing items to ArrayAdapter makes its count and getItem come from the same array that
        // createView reads labels from.
        super(context, R.layout.spinner_opcion_ventas, items);
        this.context = context;
        this.items = items;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and only a fresh row is inflated. Icon and text are
        // then reset for every position.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.spinner_opcion_ventas, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.icon);
        TextView text = convertView.findViewById(R.id.text);

        icon.setImageResource(icons[position]);
        text.setText(items[position]);

        return convertView;
    }
}
