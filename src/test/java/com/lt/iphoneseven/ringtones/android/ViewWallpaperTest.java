/*
 * Checks the wallpaper tab from grid to home screen. The grid must have two columns and one cell
 * per Globals.images entry, each cell showing its picture as the ImageView background. Tapping
 * cell 1 must start ViewWallpaper; the test then builds that activity from the captured intent and
 * expects it to show image 1. Its set button must then make image 1 the home-screen wallpaper and
 * show the "Wallpaper set" toast.
 */
package com.lt.iphoneseven.ringtones.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.iphoneseven.ringtones.android.Activities.MainActivity;
import com.lt.iphoneseven.ringtones.android.Activities.ViewWallpaper;
import com.lt.iphoneseven.ringtones.android.utils.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewWallpaperTest {

    @Test
    public void aTappedWallpaperOpensFullSizeAndBecomesTheWallpaper() {
        MainActivity main = Screens.start().get();
        RecyclerView grid = Screens.showTab(main, 4);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Globals.images.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < Globals.images.length; i++) {
            ImageView image = Screens.row(grid, i).findViewById(R.id.image_wallpaper_id);
            // The cells carry the picture as a background, not a drawable, so this reads
            // getBackground() instead of using Screens.icon, which reads getDrawable().
            assertEquals(Globals.images[i], shadowOf(image.getBackground()).getCreatedFromResId());
        }

        Screens.row(grid, 1).performClick();
        // Robolectric only records the start and does not open the screen, so the next line builds
        // ViewWallpaper from this intent; whatever the grid put in it reaches the new activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewWallpaper.class.getName(), intent.getComponent().getClassName());
        ViewWallpaper view = Robolectric.buildActivity(ViewWallpaper.class, intent).setup().get();
        assertEquals(Globals.images[1], Screens.icon(view.findViewById(R.id.wallpaper_image)));

        view.findViewById(R.id.set_wallpaper_button).performClick();
        // The shadow keeps the resource ID last set for the home screen in a static field, so it
        // is read by reflection.
        assertEquals(Globals.images[1], (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
