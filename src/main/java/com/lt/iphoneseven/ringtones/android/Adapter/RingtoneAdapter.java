/*
 * Binds a list of Information records to rows showing a title, a play icon and an apply icon, all
 * read from each record's fields. The row count follows the live list size. The private removeItem
 * and addItem change the list and then send the matching RecyclerView notification so the rows
 * stay in step with the data.
 */
package com.lt.iphoneseven.ringtones.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.Information;

import java.util.ArrayList;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Information> data;
    private int previousPosition = 0;

    public RingtoneAdapter(Context context, ArrayList<Information> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.ringtonename.setText(data.get(position).title);
        holder.play.setImageResource(data.get(position).btn_play);
        holder.apply.setImageResource(data.get(position).btn_apply);

        // Stores the row index in the play view's tag, so a handler that only receives the view
        // can read which row it belongs to.
        holder.play.setTag(position);

        previousPosition = position;

        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size live, so rows added or removed through addItem and removeItem are
        // counted.
        return data.size();
    }

    /**
     * Example: with items [A, B, C], removing B finds index 1, removes it and notifies position 1.
     * An item not in the list gives indexOf -1, and ArrayList.remove(-1) throws
     * IndexOutOfBoundsException.
     */
    private void removeItem(Information item) {
        int position = data.indexOf(item);
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Position must lie between 0 and the list size inclusive or ArrayList.add throws; the
     * notification follows the insert so RecyclerView sees the new size.
     */
    private void addItem(int position, Information item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ringtonename;
        ImageView play;
        ImageView apply;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ringtonename = itemView.findViewById(R.id.txtTitle);
            play = itemView.findViewById(R.id.play_btn);
            apply = itemView.findViewById(R.id.set_btn);

        }
    }
}
