/*
 * Holds the single string used both as the SharedPreferences file name and as the key inside it.
 */
package com.lt.iphoneseven.ringtones.android.utils;

/**
 * activityno is both the preferences file's name and the key under which the shown sound tab
 * stores its number: 1 Ringtones, 2 Contact ringtones, 3 SMS tones, 4 Alarm tones.
 */
public class Prafrences {
    public static final String activityno = "activityno";
}
