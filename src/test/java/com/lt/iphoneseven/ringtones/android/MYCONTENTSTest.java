/*
 * Runs MYCONTENTS against contacts held by ContactsStandIn, which threeContacts registers under
 * ContactsContract.AUTHORITY and fills before each test. One test opens the screen from tab 1's
 * set button and checks that only the tapped contact gets that row's sound. The other starts
 * without permissions and checks that the list appears once they are granted and the callback
 * runs.
 */
package com.lt.iphoneseven.ringtones.android;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lt.iphoneseven.ringtones.android.Activities.MYCONTENTS;
import com.lt.iphoneseven.ringtones.android.Activities.MainActivity;
import com.lt.iphoneseven.ringtones.android.utils.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import contacts.ContactsStandIn;

@RunWith(RobolectricTestRunner.class)
public class MYCONTENTSTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void threeContacts() {
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        // Inserted out of name order, so the expected Alan, Bea, Cara shows the query's
        // DISPLAY_NAME sort.
        for (String name : new String[]{"Cara", "Alan", "Bea"}) {
            ContentValues values = new ContentValues();
            values.put(Contacts.DISPLAY_NAME, name);
            app.getContentResolver().insert(Contacts.CONTENT_URI, values);
        }
    }

    private static List<String> names(MYCONTENTS screen) {
        // MYCONTENTS makes its ListView the whole content view, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A missing adapter gives an empty list rather than a failure.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return names;
    }

    @Test
    public void aTappedContactGetsTheSoundOfTheRowWhoseSetWasTapped() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity main = Screens.start().get();
        // Row 1 of tab 1, so the intent carries position 1 and the expected sound is
        // ROMANTIC_SOUNDS[1].
        Intent intent = Screens.set(main, Screens.showTab(main, 1), 1);
        assertEquals(MYCONTENTS.class.getName(), intent.getComponent().getClassName());
        MYCONTENTS screen = Robolectric.buildActivity(MYCONTENTS.class, intent).setup().get();
        assertEquals(asList("Alan", "Bea", "Cara"), names(screen));

        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // List index 1 is Bea after sorting.
        list.performItemClick(null, 1, 0);
        Cursor cursor = app.getContentResolver().query(Contacts.CONTENT_URI,
                new String[]{Contacts.DISPLAY_NAME, Contacts.CUSTOM_RINGTONE}, null, null, Contacts.DISPLAY_NAME);
        String sound = "android.resource://" + app.getPackageName() + "/" + Globals.ROMANTIC_SOUNDS[1];
        // The sorted rows are Alan, Bea, Cara, and only Bea's CUSTOM_RINGTONE is set.
        for (String expected : new String[]{null, sound, null}) {
            cursor.moveToNext();
            assertEquals(expected, cursor.getString(1));
        }
        cursor.close();
    }

    @Test
    public void asksForTheContactsPermissionsAndListsOnceGranted() {
        // No permissions are granted here, so onCreate requests both and shows no list.
        MYCONTENTS screen = Robolectric.buildActivity(MYCONTENTS.class, new Intent(app, MYCONTENTS.class)).setup().get();
        assertArrayEquals(PERMISSIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals(asList(), names(screen));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // The callback is called directly to play the user's answer.
        screen.onRequestPermissionsResult(0, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(asList("Alan", "Bea", "Cara"), names(screen));
    }
}
