/*
 * Immutable pair built by MYCONTENTS from each cursor row; the id is later appended to
 * Contacts.CONTENT_URI to update that contact.
 */
package com.lt.iphoneseven.ringtones.android.utils;

/**
 * A phone contact: its row id in ContactsContract.Contacts and its display name.
 */
public class Contact {
    private long id;
    private String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
