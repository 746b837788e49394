/*
 * Looks up one wallpaper drawable by the "position" extra, shows it, and passes the same resource
 * id to WallpaperManager when the button is tapped. A failed write is reported in a toast rather
 * than thrown.
 */
package com.lt.iphoneseven.ringtones.android.Activities;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.Globals;

import java.io.IOException;

/**
 * Shows Globals.images at "position" full size; Set wallpaper makes it the phone's wallpaper.
 */
public class ViewWallpaper extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_wallpaper);

        // position must be below Globals.images.length (3); the id is final so the click handler
        // can use it.
        final int image = Globals.images[getIntent().getIntExtra("position", 0)];
        ((ImageView) findViewById(R.id.wallpaper_image)).setImageResource(image);
        findViewById(R.id.set_wallpaper_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    WallpaperManager.getInstance(ViewWallpaper.this).setResource(image);
                    Toast.makeText(ViewWallpaper.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // The toast carries the IOException's message.
                    Toast.makeText(ViewWallpaper.this, getString(R.string.wallpaper_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
