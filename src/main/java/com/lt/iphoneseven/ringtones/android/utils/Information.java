/*
 * Mutable holder whose public fields callers set directly before passing a list to
 * RingtoneAdapter.
 */
package com.lt.iphoneseven.ringtones.android.utils;

/**
 * One RingtoneAdapter row: its title and the drawables of its play and apply icons.
 */
public class Information {
    public String title;
    public int btn_play;
    public int btn_apply;
}
