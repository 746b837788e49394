/*
 * Checks MainActivity through Screens helpers: the five tab labels, the sounds each tab lists and
 * the number it stores under Prafrences.activityno, that previews stop and icons return when the
 * screen is left, and how RingtoneAdapter binds Information rows.
 */
package com.lt.iphoneseven.ringtones.android;

import static com.lt.iphoneseven.ringtones.android.Screens.icon;
import static com.lt.iphoneseven.ringtones.android.Screens.play;
import static com.lt.iphoneseven.ringtones.android.Screens.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Activities.MainActivity;
import com.lt.iphoneseven.ringtones.android.Adapter.RingtoneAdapter;
import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.Information;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;
import com.lt.iphoneseven.ringtones.android.utils.Prafrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int activityno(Context context) {
        // Defaults to 0, which no tab stores, so a missing write fails the check instead of
        // matching tab 1's stored 1.
        return context.getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE).getInt(Prafrences.activityno, 0);
    }

    @Test
    public void startShowsFiveTabsAndTheRingtones() {
        MainActivity main = Screens.start().get();
        ViewGroup tabs = main.findViewById(R.id.tabs);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.add(((Button) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(asList("Ringtones", "Contact ringtones", "SMS tones", "Alarm tones", "Wallpapers"), labels);
        assertEquals(asList(Globals.ROMANTIC_NAMES), Screens.names(main.findViewById(R.id.recycler_sounds)));
        assertEquals(1, activityno(main));
    }

    @Test
    public void eachSoundTabListsItsOwnSoundsAndStoresItsNumber() {
        MainActivity main = Screens.start().get();
        String[][] names = {Globals.ROMANTIC_NAMES, Globals.ROMANTIC_NAMES, Globals.SMS_NAMES, Globals.ALARM_NAMES};
        // The Alarm tab has fewer sounds than the SMS tab.
        for (int tab = 3; tab >= 0; tab--) {
            // The stored number is the tab index plus one: tab 2 lists SMS_NAMES and stores 3, and
            // tabs 0 and 1 both list ROMANTIC_NAMES.
            assertEquals(asList(names[tab]), Screens.names(Screens.showTab(main, tab)));
            assertEquals(tab + 1, activityno(main));
        }
    }

    @Test
    public void backFromASetScreenOrAnotherTabStopsThePreviewAndRestoresTheIcon() {
        ActivityController<MainActivity> controller = Screens.start();
        RecyclerView list = controller.get().findViewById(R.id.recycler_sounds);

        tap(play(list, 0));
        Screens.set(controller.get(), list, 0);
        assertFalse(MediaPlayerUtils.isPlaying);
        // The full stop-and-restart cycle runs onRestart, which resets the lists so row 0 shows
        // play_btn.
        controller.pause().stop().restart().start().resume();
        Screens.idle();
        assertEquals(R.drawable.play_btn, icon(play(list, 0)));

        tap(play(list, 1));
        assertTrue(MediaPlayerUtils.isPlaying);
        // Switching tabs runs showTab, which stops the preview.
        Screens.showTab(controller.get(), 2);
        assertFalse(MediaPlayerUtils.isPlaying);
    }

    @Test
    public void ringtoneAdapterBindsEachRowsTitleAndIcons() {
        ArrayList<Information> data = new ArrayList<>();
        for (int icon : new int[]{R.drawable.play_btn, R.drawable.pause_btn}) {
            Information information = new Information();
            // Each title embeds the icon id, so the two rows' titles differ.
            information.title = "Row " + icon;
            information.btn_play = icon;
            information.btn_apply = R.drawable.btn_set;
            data.add(information);
        }
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView.Adapter adapter = new RingtoneAdapter(context, data);
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // A fresh holder for each row, so the second bind does not reuse the first one's
            // views.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(data.get(i).title, ((TextView) holder.itemView.findViewById(R.id.txtTitle)).getText());
            assertEquals(data.get(i).btn_play, icon(holder.itemView.findViewById(R.id.play_btn)));
            assertEquals(R.drawable.btn_set, icon((ImageView) holder.itemView.findViewById(R.id.set_btn)));
        }
    }
}
