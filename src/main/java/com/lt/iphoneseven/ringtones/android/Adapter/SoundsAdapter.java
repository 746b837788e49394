/*
 * Shows a fixed-length list of SoundModel rows with play and set buttons, tracks which row is
 * playing and puts an interstitial ad in front of the player screen. Each bind recreates and loads
 * the ad through intlize_admob, then wires touch listeners. A finished play tap goes through
 * checkAudio, which shares the MediaPlayerUtils.isPlaying flag and the prev index. A finished set
 * tap either shows a loaded ad or opens MusicActivity directly, and when a shown ad closes its
 * listener opens MusicActivity with the row position and stops any playing sound.
 */
package com.lt.iphoneseven.ringtones.android.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lt.iphoneseven.ringtones.android.Activities.MusicActivity;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnSoundClickListener;
import com.lt.iphoneseven.ringtones.android.model.SoundModel;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

import java.util.ArrayList;

public class SoundsAdapter extends RecyclerView.Adapter<SoundsAdapter.ViewHolder> {
    private Context context;
    /**
     * Row count is taken once from the list at construction, so later changes to the list do not
     * change getItemCount.
     */
    private int COUNT;
    private ArrayList<SoundModel> list;
    private OnSoundClickListener onSoundClickListener;
    /**
     * Index of the row whose sound was last started, or -1 when no row is marked;
     * notifyItemChanged on it rebinds the row back to its model icon.
     */
    private int prev = -1;
    private int counter = 0;
    /**
     * Replaced by a new instance on every bind, so the set handlers of all rows act on whichever
     * ad the most recent bind created.
     */
    private InterstitialAd mInterstitialAd;

    public SoundsAdapter(Context context, ArrayList<SoundModel> list) {
        this.context = context;
        this.list = list;
        COUNT = list.size();
    }

    public void setOnSoundClickListener(OnSoundClickListener onSoundClickListener) {
        this.onSoundClickListener = onSoundClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.sound_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs before the row is filled, so each bind builds a new InterstitialAd and starts a new
        // ad request.
        intlize_admob();
        // Restores the model's icon on every bind, which is how notifyItemChanged clears a
        // pause_btn left on this row.
        holder.play_btn.setImageResource(list.get(position).getIcon());
        holder.apply_btn.setImageResource(R.drawable.btn_set);
        holder.ringtonename.setText(list.get(position).getName());
        holder.play_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // onTouch fires for each motion event of a gesture, so a single tap raises
                // counter by 2 or more; playback toggles on ACTION_UP alone, once per tap.
                counter++;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && onSoundClickListener != null) {
                    checkAudio(position, holder);
                }
                return false;
            }
        });
        holder.apply_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Reads mInterstitialAd at tap time, so it checks the ad from the latest bind, not
                // one tied to this row.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Without a loaded ad the player opens at once and a new load starts, so a
                    // later set tap can show the ad.
                    Intent intent = new Intent(view.getContext(), MusicActivity.class);
                    intent.putExtra("position", position);
                    view.getContext().startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                    if (MediaPlayerUtils.isPlaying) {
                        MediaPlayerUtils.stopSound();
                    }
                }
                // Opens the player once the interstitial is dismissed.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Uses the adapter's stored context rather than the tapped view's context.
                        Intent intent = new Intent(context, MusicActivity.class);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                        if (MediaPlayerUtils.isPlaying) {
                            MediaPlayerUtils.stopSound();
                        }
                        super.onAdClosed();
                    }
                });
                return false;
            }
        });
    }

    // Stops the sound if the same item is tapped again, otherwise plays the tapped item.
    private void checkAudio(int position, ViewHolder holder) {
        // Example: row 2 is playing (prev 2, isPlaying true). Tapping row 2 stops it and sets prev
        // to -1 and isPlaying to false. Tapping row 5 instead repaints row 2, shows pause on row
        // 5, starts row 5 and sets prev to 5, with isPlaying left true.
        if (MediaPlayerUtils.isPlaying) {

            if (position == prev) {
                MediaPlayerUtils.stopSound();
                notifyItemChanged(prev);
                prev = -1;
                MediaPlayerUtils.isPlaying = false;
            } else {
                // Repaints the previous row so it drops the pause icon before this row takes it.
                notifyItemChanged(prev);
                holder.play_btn.setImageResource(R.drawable.pause_btn);
                onSoundClickListener.onSoundClick(list.get(position), position);
                prev = position;
            }

        } else {
            onSoundClickListener.onSoundClick(list.get(position), position);
            holder.play_btn.setImageResource(R.drawable.pause_btn);
            prev = position;
            MediaPlayerUtils.isPlaying = true;
        }
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }

    /**
     * Clears the marked row for callers, leaving isPlaying and the player untouched.
     */
    public void reset() {
        notifyItemChanged(prev);
        prev = -1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ringtonename;
        ImageView play_btn, apply_btn;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play_btn = itemView.findViewById(R.id.play_btn);
            apply_btn = itemView.findViewById(R.id.set_btn);
            ringtonename = itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Builds a fresh ad with the unit id from string resources and requests it at once; isLoaded
     * stays false until that request completes, so set taps in between take the direct-open
     * branch.
     */
    public void intlize_admob() {

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.intercitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
