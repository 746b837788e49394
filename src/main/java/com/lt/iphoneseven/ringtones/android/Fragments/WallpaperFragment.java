/*
 * Shows the wallpaper images from Globals in a two-column grid and opens ViewWallpaper for the
 * tapped one. setRecycler creates MyAdapter, sets the grid layout with dividers in both directions
 * and attaches a click listener. Each tap decrements the shared static count before onClickItem
 * launches the viewer with the tapped position.
 */
package com.lt.iphoneseven.ringtones.android.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Activities.ViewWallpaper;
import com.lt.iphoneseven.ringtones.android.Adapter.MyAdapter;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnItemClickListener;
import com.lt.iphoneseven.ringtones.android.utils.Globals;

public class WallpaperFragment extends Fragment {
    RecyclerView recyclerView;
    MyAdapter adapter;

    public WallpaperFragment() {
        // Required empty public constructor
    }

    /**
     * Static, so every WallpaperFragment instance shares and changes one counter. It starts at 4,
     * and the shown code has no lower bound: after five taps it reads -1.
     */
    public static int count = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        setRecycler(view);
        return view;

    }

    private void setRecycler(View view) {
        adapter = new MyAdapter(Globals.images, getContext());
        recyclerView = view.findViewById(R.id.recycler_view_id);
        // The span count of 2 gives two images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Decremented before the activity starts, so code reading count sees the new value
                // while the viewer opens.
                count--;
                onClickItem(position);
            }
        });
    }

    public void onClickItem(int position) {
        Intent intent = new Intent(getContext(), ViewWallpaper.class);
        // ViewWallpaper receives the adapter position under the key "position"; the two sides must
        // agree on this key.
        intent.putExtra("position", position);
        startActivity(intent);
    }

}
