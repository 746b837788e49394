/*
 * Lists the romantic tones from Globals in a vertical RecyclerView through ContectSoundsAdapter
 * and plays a tone on tap. It reads the same arrays as RingtonesFragment but uses a different
 * adapter. It passes each SoundModel the black icon and the regular icon separately. When the view
 * is created it stores 2 under Prafrences.activityno before it builds the list, while the other
 * tone fragments build the list first.
 */
package com.lt.iphoneseven.ringtones.android.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Adapter.ContectSoundsAdapter;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnSoundClickListener;
import com.lt.iphoneseven.ringtones.android.model.SoundModel;
import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;
import com.lt.iphoneseven.ringtones.android.utils.Prafrences;

import java.util.ArrayList;

public class ContentRingtonesFragment extends Fragment implements OnSoundClickListener {


    RecyclerView recyclerView;
    ContectSoundsAdapter adapter;
    ArrayList<SoundModel> list = new ArrayList<>();
    SharedPreferences sp;


    public ContentRingtonesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.fragment_ringtone, container, false);


        sp = getContext().getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        // The stored number changes on every view creation; the last tone fragment created decides
        // the value.
        ed.putInt(Prafrences.activityno, 2);
        ed.commit();

        setupRecycler(view1);
        return view1;
    }

    private void setupRecycler(View view) {
        recyclerView = view.findViewById(R.id.recycler_sounds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only after this call, so the listener can be set only on the next
        // line.
        getRintoneData();
        adapter.setOnSoundClickListener(this);
    }

    public void getRintoneData() {
        list = new ArrayList<>();
        // ROMANTIC_NAMES, ROMANTIC_ICONS and ROMANTIC_SOUNDS are indexed with the same i, so each
        // must be at least as long as ROMANTIC_ICONS_BLACK or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Globals.ROMANTIC_ICONS_BLACK.length; i++) {
            list.add(new SoundModel(Globals.ROMANTIC_NAMES[i], Globals.ROMANTIC_ICONS_BLACK[i], Globals.ROMANTIC_ICONS[i], Globals.ROMANTIC_SOUNDS[i]));
        }

        adapter = new ContectSoundsAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSoundClick(SoundModel soundModel, int position) {
        // Runs when the adapter reports a tap, and plays the sound resource held by the tapped
        // model.
        MediaPlayerUtils.startSound(getContext(), soundModel.getSound());
    }

    public void resetRecycler() {
        // Guards against calls made before onCreateView, when no adapter has been created.
        if (adapter != null) {
            adapter.reset();
        }
    }
}
