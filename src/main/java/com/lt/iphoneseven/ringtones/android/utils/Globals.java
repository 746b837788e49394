/*
 * Static resource tables read by index: a tab's row position picks the name, icon and sound at the
 * same index of its group's arrays.
 */
package com.lt.iphoneseven.ringtones.android.utils;

import com.lt.iphoneseven.ringtones.android.R;

/**
 * The app's sounds and wallpapers. Within each group the names, icons and sounds arrays run in
 * step: entry i of each is the same sound.
 */
public class Globals {
    public static final String[] ROMANTIC_NAMES = {"Soft Bell", "Warm Chime", "Night Tone"};
    public static final int[] ROMANTIC_ICONS_BLACK = {R.drawable.play_btn, R.drawable.play_btn, R.drawable.play_btn};
    /**
     * The same array object as ROMANTIC_ICONS_BLACK, not a copy.
     */
    public static final int[] ROMANTIC_ICONS = ROMANTIC_ICONS_BLACK;
    public static final int[] ROMANTIC_SOUNDS = {R.raw.romantic1, R.raw.romantic2, R.raw.romantic3};

    public static final String[] SMS_NAMES = {"Short Beep", "Double Beep", "High Ping"};
    public static final int[] SMS_ICONS_BLACK = {R.drawable.play_btn, R.drawable.play_btn, R.drawable.play_btn};
    public static final int[] SMS_SOUNDS = {R.raw.sms1, R.raw.sms2, R.raw.sms3};

    /**
     * Two entries only, so alarm positions are 0 and 1.
     */
    public static final String[] ALARM_NAMES = {"Wake Up", "Siren"};
    public static final int[] ALARM_ICONS_BLACK = {R.drawable.play_btn, R.drawable.play_btn};
    public static final int[] ALRM_SOUNDS = {R.raw.alarm1, R.raw.alarm2};

    /**
     * Indexed by the "position" extra that ViewWallpaper reads.
     */
    public static final int[] images = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3};
}
