package com.eldaren.switcher.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own record database, shared by every DBManage. Media lists come from MediaStore,
 * so no caller reads a table of it and it creates none.
 */
public class RecordDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "record.db";
    private static final int DB_VERSION = 1;
    /**
     * One helper per process, so every caller shares a single database connection.
     */
    private static RecordDBHelper sInstance;

    /**
     * Synchronized so that two threads cannot each create a helper. The application context is
     * kept, so no activity outlives its screen through this field.
     */
    public static synchronized RecordDBHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RecordDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private RecordDBHelper(Context context) {
        // Raising DB_VERSION makes SQLite call onUpgrade, which changes nothing here.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
