/*
 * Shows the romantic tone arrays from Globals as a vertical list through SoundsAdapter and plays a
 * tone on tap. setupRecycler sets a linear layout, then getRintoneData rebuilds the model list and
 * adapter from scratch each time it is called. The fragment then becomes the click listener. After
 * the list is ready, it commits 1 under Prafrences.activityno, replacing whatever number another
 * tone fragment stored.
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

import com.lt.iphoneseven.ringtones.android.Adapter.SoundsAdapter;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnSoundClickListener;
import com.lt.iphoneseven.ringtones.android.model.SoundModel;
import com.lt.iphoneseven.ringtones.android.utils.Globals;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;
import com.lt.iphoneseven.ringtones.android.utils.Prafrences;

import java.util.ArrayList;

public class RingtonesFragment extends Fragment implements OnSoundClickListener {


    RecyclerView recyclerView;
    SoundsAdapter adapter;
    ArrayList<SoundModel> list = new ArrayList<>();
    SharedPreferences sp;

    public RingtonesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.fragment_ringtone, container, false);
        // Building the list before touching preferences means a failure here leaves the stored
        // number unchanged.
        setupRecycler(view1);

        sp = getContext().getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(Prafrences.activityno, 1);
        ed.commit();


        return view1;
    }

    private void setupRecycler(View view) {
        recyclerView = view.findViewById(R.id.recycler_sounds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Creates the adapter that the next line needs; swapping the two lines would throw a
        // NullPointerException.
        getRintoneData();
        adapter.setOnSoundClickListener(this);
    }

    public void getRintoneData() {
        list = new ArrayList<>();
        // Every parallel array is read at index i, so ROMANTIC_NAMES, ROMANTIC_ICONS and
        // ROMANTIC_SOUNDS need at least ROMANTIC_ICONS_BLACK.length entries.
        for (int i = 0; i < Globals.ROMANTIC_ICONS_BLACK.length; i++) {
            list.add(new SoundModel(Globals.ROMANTIC_NAMES[i], Globals.ROMANTIC_ICONS_BLACK[i], Globals.ROMANTIC_ICONS[i], Globals.ROMANTIC_SOUNDS[i]));
        }

        adapter = new SoundsAdapter(getContext(), list);
        // Attaching a fresh adapter replaces any earlier one, so a second call also drops the
        // listener until it is set again.
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onSoundClick(SoundModel soundModel, int position) {
        MediaPlayerUtils.startSound(getContext(), soundModel.getSound());
    }

    public void resetRecycler() {
        // No adapter exists before onCreateView, so the call is skipped then.
        if (adapter != null) {
            adapter.reset();
        }
    }
}
