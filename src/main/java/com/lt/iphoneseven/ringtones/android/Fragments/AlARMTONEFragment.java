/*
 * Shows a vertical list of alarm tones built from parallel arrays in Globals and plays a tone when
 * a row is tapped. onCreateView inflates the shared ringtone layout, and setupRecycler attaches a
 * linear layout manager. getRintoneData then builds the models and the adapter, and the fragment
 * registers itself as the adapter's click listener. It also stores the value 4 under the key
 * Prafrences.activityno, in a preferences file with the same name, which the other tone fragments
 * overwrite with their own values.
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

public class AlARMTONEFragment extends Fragment implements OnSoundClickListener {


    RecyclerView recyclerView;
    SoundsAdapter adapter;
    ArrayList<SoundModel> list = new ArrayList<>();
    SharedPreferences sp;


    public AlARMTONEFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.fragment_ringtone, container, false);

        setupRecycler(view1);


        // commit() writes synchronously, so the value is saved before the view is returned;
        // whichever tone fragment created its view last decides the stored number.
        sp = getContext().getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(Prafrences.activityno, 4);
        ed.commit();

        return view1;
    }


    private void setupRecycler(View view) {
        recyclerView = view.findViewById(R.id.recycler_sounds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getRintoneData must run first because it creates the adapter, and calling
        // setOnSoundClickListener on a null adapter would throw.
        getRintoneData();
        adapter.setOnSoundClickListener(this);
    }

    public void getRintoneData() {
        list.clear();
        list = new ArrayList<>();
        // The loop is bounded by ALARM_ICONS_BLACK, so ALARM_NAMES and ALRM_SOUNDS must be at
        // least as long. With 10 icons and 9 names, i = 9 throws ArrayIndexOutOfBoundsException.
        // The same black icon fills both icon slots.
        for (int i = 0; i < Globals.ALARM_ICONS_BLACK.length; i++) {
            list.add(new SoundModel(Globals.ALARM_NAMES[i], Globals.ALARM_ICONS_BLACK[i], Globals.ALARM_ICONS_BLACK[i], Globals.ALRM_SOUNDS[i]));
        }

        adapter = new SoundsAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSoundClick(SoundModel soundModel, int position) {
        MediaPlayerUtils.startSound(getContext(), soundModel.getSound());
    }

    public void resetRecycler() {
        // adapter stays null until onCreateView has run, so an earlier call does nothing.
        if (adapter != null) {
            adapter.reset();
        }
    }
}
