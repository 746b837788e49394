/*
 * Builds a name-sorted list of the phone's contacts in a plain ListView and, on a tap, writes an
 * android.resource URI for one of the app's ROMANTIC sounds into that contact's CUSTOM_RINGTONE
 * column. onCreate reads the "position" extra once. showContacts runs only when granted() holds,
 * either at once or from the permission callback, and it both fills the list and installs the
 * click handler. The contacts list built there is shared with the handler, so a tap index and a
 * list index always agree.
 */
package com.lt.iphoneseven.ringtones.android.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lt.iphoneseven.ringtones.android.Adapter.ListContactsAdapter;
import com.lt.iphoneseven.ringtones.android.R;
import com.lt.iphoneseven.ringtones.android.utils.Contact;
import com.lt.iphoneseven.ringtones.android.utils.Globals;

import java.util.ArrayList;

/**
 * Lists the phone's contacts by name; a tap gives that contact the ROMANTIC sound at "position" as
 * its ringtone. Asks for the contacts permissions first where they are not granted.
 */
public class MYCONTENTS extends Activity {
    private ListView listView;
    /**
     * Index into Globals.ROMANTIC_SOUNDS, taken from the launching intent and 0 when the extra is
     * absent; it must be below that array's length (3) or a tap throws.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        position = getIntent().getIntExtra("position", 0);

        if (granted()) {
            showContacts();
        } else {
            // Request code 0 is never checked in the callback; until both permissions are granted
            // the ListView has no adapter and shows nothing.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results array is ignored and the permissions are checked again, so a partial grant
        // (read but not write) leaves the list empty.
        if (granted()) {
            showContacts();
        }
    }

    private boolean granted() {
        // && binds tighter than ||: below Android M this is true at once, and from M on both
        // permissions must be held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private void showContacts() {
        final ArrayList<Contact> contacts = new ArrayList<>();
        // Sorted by DISPLAY_NAME, so contacts inserted as Cara, Alan, Bea list as Alan, Bea, Cara.
        // Only _ID and DISPLAY_NAME are read, at columns 0 and 1.
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, ContactsContract.Contacts.DISPLAY_NAME);
        while (cursor.moveToNext()) {
            contacts.add(new Contact(cursor.getLong(0), cursor.getString(1)));
        }
        cursor.close();

        listView.setAdapter(new ListContactsAdapter(this, android.R.layout.simple_list_item_1, contacts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                Contact contact = contacts.get(which);
                ContentValues values = new ContentValues();
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE,
                        "android.resource://" + getPackageName() + "/" + Globals.ROMANTIC_SOUNDS[position]);
                // Updates only the contact row whose id is appended to CONTENT_URI; every other
                // contact keeps its ringtone.
                getContentResolver().update(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getId()),
                        values, null, null);
                Toast.makeText(MYCONTENTS.this, getString(R.string.contact_tone_set, contact.getName()), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
