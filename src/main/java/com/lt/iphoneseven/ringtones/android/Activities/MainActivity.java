/*
 * Hosts the sound and wallpaper tabs: each of five buttons under R.id.tabs swaps its fragment into
 * R.id.container through showTab. The four sound fragments are kept as fields so that every tab
 * switch, and every return to this activity, can call resetRecycler on all of them, shown or not.
 * The wallpaper fragment is never reset and is built inline. Every switch first stops the shared
 * MediaPlayerUtils preview.
 */
package com.lt.iphoneseven.ringtones.android.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lt.iphoneseven.ringtones.android.Fragments.AlARMTONEFragment;
import com.lt.iphoneseven.ringtones.android.Fragments.ContentRingtonesFragment;
import com.lt.iphoneseven.ringtones.android.Fragments.RingtonesFragment;
import com.lt.iphoneseven.ringtones.android.Fragments.SMSTONEFragment;
import com.lt.iphoneseven.ringtones.android.Fragments.WallpaperFragment;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

/**
 * The launcher: a row of five tab buttons over a container that shows the tapped tab's fragment.
 * The first tab shows at start.
 */
public class MainActivity extends FragmentActivity {
    private RingtonesFragment ringtonesFragment = new RingtonesFragment();
    private ContentRingtonesFragment contentRingtonesFragment = new ContentRingtonesFragment();
    private SMSTONEFragment smstoneFragment = new SMSTONEFragment();
    private AlARMTONEFragment alarmtoneFragment = new AlARMTONEFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // In the order of the tab buttons.
        Fragment[] tabs = {ringtonesFragment, contentRingtonesFragment, smstoneFragment, alarmtoneFragment, new WallpaperFragment()};
        ViewGroup tabButtons = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.length; i++) {
            final Fragment tab = tabs[i];
            // Child i of R.id.tabs opens tabs[i], so the layout must hold at least five children
            // in this order.
            tabButtons.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(tab);
                }
            });
        }
        // When the activity is recreated, the fragment manager puts back the fragment it held, so
        // the first tab is added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(ringtonesFragment);
        }
    }

    /**
     * Stops a playing preview and shows the tab; its onCreateView stores its own number.
     */
    private void showTab(Fragment tab) {
        if (MediaPlayerUtils.isPlaying) {
            MediaPlayerUtils.stopSound();
        }
        resetRecyclers();
        // commit() runs later on the main thread, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commit();
    }

    /**
     * Back from a set screen, which stopped the preview: the row that was playing shows its play
     * icon again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        resetRecyclers();
    }

    private void resetRecyclers() {
        ringtonesFragment.resetRecycler();
        contentRingtonesFragment.resetRecycler();
        smstoneFragment.resetRecycler();
        alarmtoneFragment.resetRecycler();
    }
}
