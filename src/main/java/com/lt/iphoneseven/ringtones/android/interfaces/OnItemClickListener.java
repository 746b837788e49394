/*
 * Callback with a single int: the position of the item that was tapped.
 */
package com.lt.iphoneseven.ringtones.android.interfaces;

/**
 * Told the adapter position of a tapped grid item.
 */
public interface OnItemClickListener {
    void onClick(int position);
}
