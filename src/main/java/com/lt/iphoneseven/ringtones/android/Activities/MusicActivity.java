/*
 * Picks a sound list and a RingtoneManager type from the tab number stored under
 * Prafrences.activityno, then offers a play toggle and a set button for the single sound at
 * "position". onCreate resolves name, sound and type once, and the play handler, setTone and
 * onPause all read those fields. Previews go through the shared MediaPlayerUtils player, and
 * leaving the screen always stops them.
 */
package com.lt.iphoneseven.ringtones.android.Activities;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;
import com.lt.iphoneseven.ringtones.android.utils.Prafrences;

/**
 * Previews the sound at "position" of the list named by Prafrences.activityno and sets it as the
 * phone's default: ringtone for 1 (ROMANTIC), notification for 3 (SMS), alarm for 4 (ALARM).
 */
public class MusicActivity extends Activity {
    private String name;
    private int sound;
    /**
     * Stays TYPE_RINGTONE for every stored number except 3 and 4.
     */
    private int type = RingtoneManager.TYPE_RINGTONE;
    private Button playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        int position = getIntent().getIntExtra("position", 0);
        // With nothing stored this reads 1, so the ROMANTIC list is used.
        int activityno = getSharedPreferences(Prafrences.activityno, MODE_PRIVATE).getInt(Prafrences.activityno, 1);
        String[] names = Globals.ROMANTIC_NAMES;
        int[] sounds = Globals.ROMANTIC_SOUNDS;
        if (activityno == 3) {
            names = Globals.SMS_NAMES;
            sounds = Globals.SMS_SOUNDS;
            type = RingtoneManager.TYPE_NOTIFICATION;
        } else if (activityno == 4) {
            names = Globals.ALARM_NAMES;
            sounds = Globals.ALRM_SOUNDS;
            type = RingtoneManager.TYPE_ALARM;
        }
        // position must fit the chosen list: 2 is valid for ROMANTIC or SMS, but ALARM has only
        // entries 0 and 1.
        name = names[position];
        sound = sounds[position];

        ((TextView) findViewById(R.id.sound_name)).setText(name);
        playButton = findViewById(R.id.play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shared flag, so a preview started on another screen and still playing
                // is stopped by the first tap.
                if (MediaPlayerUtils.isPlaying) {
                    stopPreview();
                } else {
                    MediaPlayerUtils.startSound(MusicActivity.this, sound);
                    playButton.setText(R.string.stop);
                }
            }
        });
        findViewById(R.id.set_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTone();
            }
        });
    }

    /**
     * Where the app may not write system settings, opens the screen that allows it instead.
     */
    private void setTone() {
        // From Android M on, writing the default tone needs the write-settings permission; without
        // it nothing is set, and the user must tap Set again after allowing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            return;
        }
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + sound);
        RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
        Toast.makeText(this, getString(R.string.tone_set, name), Toast.LENGTH_SHORT).show();
    }

    private void stopPreview() {
        MediaPlayerUtils.stopSound();
        playButton.setText(R.string.play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping when nothing plays does no harm, because stopSound checks for a player first.
        stopPreview();
    }
}
