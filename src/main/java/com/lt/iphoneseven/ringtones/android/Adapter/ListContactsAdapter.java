/*
 * Renders a list of Contact names as plain TextViews built in code, one per row, each with a
 * selector background. getView does not reuse the recycled view for content: it always returns a
 * fresh TextView from getGenericView that holds the contact's name.
 */
package com.lt.iphoneseven.ringtones.android.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.Contact;

import java.util.ArrayList;

public class ListContactsAdapter extends ArrayAdapter<Contact> {

    private Context context;
    /**
     * Same list passed to the super constructor, read directly by index in getView.
     */
    private ArrayList<Contact> contacts;

    public ListContactsAdapter(Context context, int textViewResourceId, ArrayList<Contact> objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        this.contacts = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view only gets its background reset here and is not returned, so every call
        // allocates a new row view.
        if (convertView != null) {
            convertView.setBackgroundResource(R.drawable.list_selector);
        }
        TextView userView = getGenericView();
        userView.setBackgroundResource(R.drawable.list_selector);
        userView.setText(contacts.get(position).getName());
        return userView;
    }

    public TextView getGenericView() {
        // The height of 70 and the left padding of 16 below are raw pixels, not
        // density-independent units.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                70);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setPadding(16, 0, 0, 0);
        // setTextSize with a bare float uses scaled-pixel units, unlike the pixel sizes above.
        textView.setTextSize(18.0F);
        textView.setShadowLayer(1.0F, 1.0F, 1.0F, Color.BLACK);
        // Opaque near-white text, paired with the one-pixel black shadow set just above for
        // contrast.
        textView.setTextColor(0xFFEEEEEE);

        return textView;
    }
}
