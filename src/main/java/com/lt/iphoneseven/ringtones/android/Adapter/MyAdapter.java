/*
 * Displays one image per row from an array of drawable resource ids and reports row taps to an
 * OnItemClickListener by adapter position. The array given to the constructor fixes both the row
 * count and which drawable each row shows. The click listener is attached once per ViewHolder and
 * reads the listener field at tap time, so setOnItemClickListener can be called after the rows
 * exist.
 */
package com.lt.iphoneseven.ringtones.android.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.interfaces.OnItemClickListener;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    /**
     * Drawable resource ids, indexed by adapter position.
     */
    int[] WallpaperPic;
    Context context;

    OnItemClickListener onItemClickListener;

    public MyAdapter(int[] wallpaperPic, Context context)
    {
        this.WallpaperPic=wallpaperPic;
        this.context=context;
        Log.d("ddd", "Adapter: ");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.catgory_custom_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Applied as the background, so the drawable is stretched to the ImageView's bounds rather
        // than scaled as image content.
        holder.image.setBackgroundResource(WallpaperPic[position]);


    }

    @Override
    public int getItemCount() {
        return WallpaperPic.length;
    }


    public  class ViewHolder extends RecyclerView.ViewHolder{
         ImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image_wallpaper_id);


            // Attached once when the holder is created, not on each bind; getAdapterPosition gives
            // the row's current position at tap time, which can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are dropped.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
