package com.dalvono.calendarzhonggu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * Table old_almanac holds one row per day; OldAlmanacManager fills the days a query needs.
 */
public class OldAlmanacDataBase extends SQLiteOpenHelper {
    public static final String TABLE = "old_almanac";
    private static OldAlmanacDataBase sInstance;
    private static Context sContext;

    /**
     * Private: instances come only from getDatabase(), at schema version 1.
     */
    private OldAlmanacDataBase(Context context) {
        super(context, "old_almanac.db", null, 1);
    }

    // A new application (as each Robolectric test makes) gets its own helper.
    public static synchronized OldAlmanacDataBase getDatabase() {
        // Compared by identity, so only a different application object replaces the helper.
        if (sContext != Utils.getApp()) {
            sContext = Utils.getApp();
            sInstance = new OldAlmanacDataBase(sContext);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // times_in_millis is the primary key, so each day has at most one row; inserting the same
        // day again conflicts.
        db.execSQL("CREATE TABLE " + TABLE + " (times_in_millis INTEGER PRIMARY KEY, week INTEGER NOT NULL, yi TEXT NOT NULL, ji TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
