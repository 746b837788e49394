// Stand-in for the phone's contacts provider, which Robolectric lacks: tests and runs register it
// under ContactsContract.AUTHORITY; it is never in the manifest. Rows live in an in-memory SQLite
// table with the ContactsContract.Contacts columns _id, display_name and custom_ringtone.
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

public class ContactsStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (" + Contacts._ID + " INTEGER PRIMARY KEY, "
                + Contacts.DISPLAY_NAME + " TEXT, " + Contacts.CUSTOM_RINGTONE + " TEXT)");
        return true;
    }

    /**
     * A contact's own URI (.../contacts/id) selects that row alone.
     */
    private static String where(Uri uri, String selection) {
        return uri.getPathSegments().size() > 1 ? Contacts._ID + " = ?" : selection;
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() > 1 ? new String[]{uri.getLastPathSegment()} : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("contacts", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(Contacts.CONTENT_URI, db.insert("contacts", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("contacts", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and reports 0 rows, whereas the real contacts provider removes the
        // matching contacts.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Gives no MIME type, whereas the real provider names the contact or contact-directory
        // type.
        return null;
    }
}
