/*
 * Lists the SMS tones from Globals in a vertical RecyclerView through SoundsAdapter and plays the
 * tapped tone. onCreateView builds the list through setupRecycler, which creates the adapter in
 * getRintoneData and then registers this fragment for taps. Afterwards it commits 3 under
 * Prafrences.activityno in the preferences file of the same name, overwriting the number left by
 * any other tone fragment.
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

public class SMSTONEFragment extends Fragment implements OnSoundClickListener {


    RecyclerView recyclerView;
    SoundsAdapter adapter;
    ArrayList<SoundModel> list = new ArrayList<>();
    SharedPreferences sp;

    public SMSTONEFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ringtone, container, false);
        // The list is built before the preference write, so the stored number is updated only if
        // setup succeeds.
        setupRecycler(view);


        sp = getContext().getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(Prafrences.activityno, 3);
        ed.commit();

        return view;
    }

    private void setupRecycler(View view) {
        recyclerView = view.findViewById(R.id.recycler_sounds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must precede the listener call, because the adapter is created inside it.
        getRintoneData();
        adapter.setOnSoundClickListener(this);

    }


    public void getRintoneData() {
        list.clear();
        list = new ArrayList<>();
        // SMS_NAMES and SMS_SOUNDS are read at the same index as SMS_ICONS_BLACK, so each must be
        // at least as long. The black icon is passed for both icon arguments.
        for (int i = 0; i < Globals.SMS_ICONS_BLACK.length; i++) {
            list.add(new SoundModel(Globals.SMS_NAMES[i], Globals.SMS_ICONS_BLACK[i], Globals.SMS_ICONS_BLACK[i], Globals.SMS_SOUNDS[i]));
        }
        adapter = new SoundsAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSoundClick(SoundModel soundModel, int position) {
        // Plays the sound resource of the tapped SoundModel; the position is not needed to find
        // it.
        MediaPlayerUtils.startSound(getContext(), soundModel.getSound());

    }

    public void resetRecycler() {
        // Skips the reset when the view, and so the adapter, has not been created yet.
        if (adapter != null) {
            adapter.reset();
        }
    }
}
