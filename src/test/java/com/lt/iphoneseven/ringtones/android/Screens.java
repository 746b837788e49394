/*
 * Test helpers that launch MainActivity under Robolectric, switch its tabs, and read or tap rows
 * of the list on screen. Each action that can post work ends in idle(), so click handlers and
 * adapter binding have run before a test reads views. start() must run first in every test,
 * because it resets the static players list and installs the MediaPlayer shadow hooks that fill
 * it. Row lookups go through row(), so they only work for positions the RecyclerView has laid out.
 */
package com.lt.iphoneseven.ringtones.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Activities.MainActivity;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: starts it, taps its tabs and buttons with a finger's motion
 * events, and reads what the rows show.
 */
class Screens {
    /**
     * Every player the app created since start(), the latest last.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Starts the launcher, with the host serving every raw sound.
     */
    static ActivityController<MainActivity> start() {
        MediaPlayerUtils.stopSound();
        players.clear();
        // Any data source gets a 1000 ms duration and a preparation delay of 0, so every sound the
        // app loads prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Installed before the activity is built, so players created while MainActivity sets
        // itself up are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /**
     * Taps tab (0 Ringtones ... 4 Wallpapers) and returns its list.
     */
    static RecyclerView showTab(MainActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        idle();
        RecyclerView sounds = main.findViewById(R.id.recycler_sounds);
        // Falls back to R.id.recycler_view_id when the shown tab has no recycler_sounds;
        // ViewWallpaperTest reaches the wallpaper grid on tab 4 this way.
        return sounds != null ? sounds : main.findViewById(R.id.recycler_view_id);
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // asking for an off-screen row ends in a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static ImageView play(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.play_btn);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item goes through row(), so this only works while the whole list fits on
        // screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return names;
    }

    static int icon(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * A finger's tap: ACTION_DOWN, then ACTION_UP.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up event comes 50 ms later at the same point
        // (1, 1) inside the view, which the view treats as one click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Taps the set button of the row and returns the one screen it opened.
     */
    static Intent set(MainActivity main, RecyclerView list, int position) {
        tap(row(list, position).findViewById(R.id.set_btn));
        // getNextStartedActivity removes the intent it returns, so the second call sees only a
        // further start; when nothing was opened, null is returned.
        Intent opened = shadowOf(main).getNextStartedActivity();
        if (shadowOf(main).getNextStartedActivity() != null) {
            throw new AssertionError("the set button opened more than one screen");
        }
        return opened;
    }

    static void idle() {
        // Runs the tasks already due on the main looper; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
