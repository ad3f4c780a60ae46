/*
 * Creates the local SQLite database switcher.db and hands out one shared helper. The helper is
 * built on the application context, so a caller's Activity context is not retained. onCreate
 * builds six tables named by DBManage constants: five for kinds of received items, and a record
 * table that pairs a type text with a switcher_id.
 */
package com.eldaren.exchange.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Tables of received files and of imported phone records (see DBManage).
 */
public class SwitcherDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "switcher.db";
    private static final int DB_VERSION = 1;
    /**
     * Appended to each item table. createDate is left for the caller to fill. createTime defaults
     * to the current UTC time from SQLite, with fractional seconds from %f.
     */
    private static final String TIMES = "createDate TEXT, createTime DATETIME DEFAULT (strftime('%Y-%m-%d %H:%M:%f','now'))";
    private static SwitcherDBHelper instance;

    private SwitcherDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * This method is synchronized, so two threads calling it at once still get the same single
     * instance.
     */
    public static synchronized SwitcherDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SwitcherDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_IMAGE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileId TEXT, displayName TEXT, path TEXT, size INTEGER, " + TIMES + ")");
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_VIDEO + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileId TEXT, displayName TEXT, path TEXT, size INTEGER, duration INTEGER, " + TIMES + ")");
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_MUSIC + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileId TEXT, song TEXT, singer TEXT, path TEXT, size INTEGER, duration INTEGER, " + TIMES + ")");
        // packageName is UNIQUE here and path is UNIQUE in the word table, so a second row with
        // the same value breaks the constraint. How that is handled depends on the insert call.
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_APP + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, displayName TEXT, packageName TEXT UNIQUE, appIcon TEXT, size INTEGER, " + TIMES + ")");
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_WORD + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, displayName TEXT, path TEXT UNIQUE, mimeType TEXT, fileType TEXT, size INTEGER, " + TIMES + ")");
        db.execSQL("CREATE TABLE " + DBManage.SWITCHER_RECORD + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, switcher_id TEXT)");
    }

    /**
     * This runs only when DB_VERSION rises above the version stored on the device; with version 1
     * it has nothing to run after.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
