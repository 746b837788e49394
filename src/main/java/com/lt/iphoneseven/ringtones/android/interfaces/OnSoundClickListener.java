/*
 * Callback carrying both the SoundModel of the tapped row and its adapter position, so listeners
 * need no lookup.
 */
package com.lt.iphoneseven.ringtones.android.interfaces;

import com.lt.iphoneseven.ringtones.android.model.SoundModel;

/**
 * Told when a row's play button is tapped, with that row's sound and position.
 */
public interface OnSoundClickListener {
    void onSoundClick(SoundModel soundModel, int position);
}
