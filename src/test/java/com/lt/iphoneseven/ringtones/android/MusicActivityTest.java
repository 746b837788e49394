/*
 * Opens MusicActivity from the second row of a tab and checks three things: Set changes only the
 * default of that tab's kind, Play toggles and pausing stops the preview, and without
 * write-settings permission Set only opens the settings screen. defaults reads the three current
 * default URIs in TYPES order, which matches the kind index the tests use.
 */
package com.lt.iphoneseven.ringtones.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Activities.MainActivity;
import com.lt.iphoneseven.ringtones.android.Activities.MusicActivity;
import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * Indexes 0, 1 and 2 match the kinds of tabs 0, 2 and 3.
     */
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};

    private static Uri[] defaults(Context context) {
        Uri[] uris = new Uri[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            uris[i] = RingtoneManager.getActualDefaultRingtoneUri(context, TYPES[i]);
        }
        return uris;
    }

    /**
     * Opens MusicActivity from the set button of the tab's second row.
     */
    private static ActivityController<MusicActivity> openSecondRow(int tab) {
        MainActivity main = Screens.start().get();
        RecyclerView list = Screens.showTab(main, tab);
        Intent intent = Screens.set(main, list, 1);
        assertEquals(MusicActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MusicActivity.class, intent).setup();
    }

    @Test
    public void setMakesTheSecondRowTheDefaultOfItsTabsKindAlone() {
        // Tab 1 is left out because its set button opens MYCONTENTS, not this screen.
        int[] tabs = {0, 2, 3};
        String[][] names = {Globals.ROMANTIC_NAMES, Globals.SMS_NAMES, Globals.ALARM_NAMES};
        int[][] sounds = {Globals.ROMANTIC_SOUNDS, Globals.SMS_SOUNDS, Globals.ALRM_SOUNDS};
        for (int kind = 0; kind < tabs.length; kind++) {
            MusicActivity music = openSecondRow(tabs[kind]).get();
            assertEquals(names[kind][1], ((TextView) music.findViewById(R.id.sound_name)).getText().toString());

            Uri[] expected = defaults(music);
            // Copies the current defaults and changes only this kind's entry, so any change to the
            // other two fails the loop below.
            expected[kind] = Uri.parse("android.resource://" + music.getPackageName() + "/" + sounds[kind][1]);
            music.findViewById(R.id.set_button).performClick();
            for (int i = 0; i < TYPES.length; i++) {
                assertEquals(expected[i], defaults(music)[i]);
            }
        }
    }

    @Test
    public void playPreviewsTheSoundUntilStopOrLeaving() {
        ActivityController<MusicActivity> controller = openSecondRow(0);
        Button play = controller.get().findViewById(R.id.play_button);

        play.performClick();
        assertTrue(MediaPlayerUtils.isPlaying);
        assertEquals(Globals.ROMANTIC_SOUNDS[1], Screens.players.get(0).getSourceResId());
        assertEquals("Stop", play.getText().toString());
        // The second click stops the preview and the label goes back to "Play".
        play.performClick();
        assertFalse(MediaPlayerUtils.isPlaying);
        assertEquals("Play", play.getText().toString());

        play.performClick();
        controller.pause();
        assertFalse(MediaPlayerUtils.isPlaying);
    }

    @Test
    public void withoutLeaveToWriteSettingsSetOpensTheirScreenAndSetsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED makes Settings.System.canWrite return false for this app.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MusicActivity music = openSecondRow(0).get();
        Uri[] before = defaults(music);

        music.findViewById(R.id.set_button).performClick();
        Intent asked = shadowOf(music).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:" + music.getPackageName(), asked.getDataString());
        for (int i = 0; i < TYPES.length; i++) {
            assertEquals(before[i], defaults(music)[i]);
        }
        // Only the settings screen was started, and nothing else followed it.
        assertNull(shadowOf(music).getNextStartedActivity());
    }
}
