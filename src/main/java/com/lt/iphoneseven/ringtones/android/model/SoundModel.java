/*
 * Value object whose name, icon and sound are set once in the constructor and afterwards only read
 * through getters.
 */
package com.lt.iphoneseven.ringtones.android.model;

/**
 * One row of a sound list: its name, the play icon shown while it is not playing, and its raw
 * sound resource.
 */
public class SoundModel {
    private String name;
    /**
     * Drawable resource id, such as R.drawable.play_btn from Globals.
     */
    private int icon;
    private int sound;

    public SoundModel(String name, int icon, int iconWhite, int sound) {
        this.name = name;
        this.icon = icon;
        this.sound = sound;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getSound() {
        return sound;
    }
}
