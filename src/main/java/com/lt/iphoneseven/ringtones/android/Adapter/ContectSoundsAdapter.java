/*
 * Shows a fixed-length list of SoundModel rows, each with a play button and a set button, and
 * tracks which row is playing. Binding wires touch listeners. A finished tap on play goes through
 * checkAudio, which reads and writes the shared MediaPlayerUtils.isPlaying flag and the adapter's
 * prev index, asks the listener to start a sound and repaints the previous row. A finished tap on
 * set opens MYCONTENTS with the row position and stops any playing sound, and reset lets a caller
 * clear the playing row from outside.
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

import com.lt.iphoneseven.ringtones.android.Activities.MYCONTENTS;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnSoundClickListener;
import com.lt.iphoneseven.ringtones.android.model.SoundModel;
import com.lt.iphoneseven.ringtones.android.utils.MediaPlayerUtils;

import java.util.ArrayList;

public class ContectSoundsAdapter extends RecyclerView.Adapter<ContectSoundsAdapter.ViewHolder> {
    /**
     * Index of the row whose sound was last started, or -1 when no row is marked as playing;
     * notifyItemChanged(prev) rebinds that row so its icon returns to the model's icon.
     */
    private int prev = -1;
    private Context context;
    /**
     * Row count is taken once from the list at construction, so items added to or removed from the
     * list later do not change getItemCount.
     */
    private int COUNT;
    private ArrayList<SoundModel> list;
    private OnSoundClickListener onSoundClickListener;

    public ContectSoundsAdapter(Context context, ArrayList<SoundModel> list) {
        this.context = context;
        this.list = list;
        COUNT = list.size();
    }

    /**
     * Must be set before play taps do anything, since the play touch handler skips checkAudio
     * while this is null.
     */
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
        // Every bind restores the model's own icon, which is how notifyItemChanged turns a row
        // showing pause_btn back to its normal icon.
        holder.play_btn.setImageResource(list.get(position).getIcon());
        holder.apply_btn.setImageResource(R.drawable.btn_set);
        holder.ringtonename.setText(list.get(position).getName());
        holder.play_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // onTouch runs for every motion event of a gesture, so the tap acts on ACTION_UP
                // alone.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && onSoundClickListener != null) {
                    checkAudio(position, holder);
                }
                return false;
            }
        });
        // Both touch handlers return false, leaving the event unconsumed so the view's own click
        // handling still receives it.
        holder.apply_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Passes the bound adapter position under the "position" key.
                Intent intent = new Intent(view.getContext(), MYCONTENTS.class);
                intent.putExtra("position", position);
                view.getContext().startActivity(intent);

                // Stops any playing sound when leaving for the set screen.
                if (MediaPlayerUtils.isPlaying) {
                    MediaPlayerUtils.stopSound();
                }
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
                // Rebinding the old row puts its model icon back in place of pause_btn.
                notifyItemChanged(prev);
                prev = -1;
                MediaPlayerUtils.isPlaying = false;
            } else {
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
     * Repaints the marked row and forgets it, without touching isPlaying or the player.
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
}
