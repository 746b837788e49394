/*
 * Keeps at most one MediaPlayer in a static field shared by every screen, along with a public flag
 * that records whether it was started.
 */
package com.lt.iphoneseven.ringtones.android.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one preview at a time. isPlaying tells whether a preview is playing.
 */
public class MediaPlayerUtils {
    public static boolean isPlaying;
    private static MediaPlayer mediaPlayer;

    /**
     * Stops any preview still playing, then plays the raw sound resource.
     */
    public static void startSound(Context context, int sound) {
        // Releases the previous player first, so starting row 1 while row 0 plays leaves a single
        // player.
        stopSound();
        mediaPlayer = MediaPlayer.create(context, sound);
        mediaPlayer.start();
        isPlaying = true;
    }

    public static void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even when no player existed.
        isPlaying = false;
    }
}
