/*
 * Drives the first two tabs' lists through Screens helpers and checks play-button toggling against
 * Screens.players, which records one entry per MediaPlayer created, in creation order.
 */
package com.lt.iphoneseven.ringtones.android;

import static com.lt.iphoneseven.ringtones.android.Screens.icon;
import static com.lt.iphoneseven.ringtones.android.Screens.play;
import static com.lt.iphoneseven.ringtones.android.Screens.players;
import static com.lt.iphoneseven.ringtones.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void soundsAdapterPlayTogglesAndSwitchesRows() {
        checkPreview(0);
    }

    @Test
    public void contectSoundsAdapterPlayTogglesAndSwitchesRows() {
        checkPreview(1);
    }

    /**
     * Both tabs list the ROMANTIC sounds.
     */
    private void checkPreview(int tab) {
        // Tabs 0 and 1 share this check because both list the ROMANTIC sounds.
        RecyclerView list = Screens.showTab(Screens.start().get(), tab);

        tap(play(list, 0));
        assertTrue(MediaPlayerUtils.isPlaying);
        assertEquals(R.drawable.pause_btn, icon(play(list, 0)));
        assertEquals(1, players.size());
        assertEquals(Globals.ROMANTIC_SOUNDS[0], players.get(0).getSourceResId());
        assertEquals(State.STARTED, players.get(0).getState());

        // Tapping the playing row stops and releases player 0 instead of starting another.
        tap(play(list, 0));
        assertFalse(MediaPlayerUtils.isPlaying);
        assertEquals(R.drawable.play_btn, icon(play(list, 0)));
        assertEquals(State.END, players.get(0).getState());

        // This tap creates player 1. Tapping row 1 then ends player 1 and creates player 2 for
        // ROMANTIC_SOUNDS[1], so row 0 shows play_btn again and row 1 shows pause_btn.
        tap(play(list, 0));
        tap(play(list, 1));
        assertEquals(R.drawable.play_btn, icon(play(list, 0)));
        assertEquals(R.drawable.pause_btn, icon(play(list, 1)));
        assertEquals(State.END, players.get(1).getState());
        assertEquals(Globals.ROMANTIC_SOUNDS[1], players.get(2).getSourceResId());
        assertEquals(State.STARTED, players.get(2).getState());
    }
}
