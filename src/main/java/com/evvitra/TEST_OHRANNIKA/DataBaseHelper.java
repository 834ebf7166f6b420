/*
 * Copies a prebuilt SQLite database from the app's assets to a file path once, then opens that
 * file read-write directly with SQLiteDatabase.openDatabase, so the helper's own onCreate and
 * onUpgrade are not reached through open(). The constructor sets the shared path, create_db copies
 * the asset only if that file is absent, and open reads the file, so callers construct, then call
 * create_db, then open.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Static and set by every constructor call; create_db and open both read it, so neither works
     * before a helper is built.
     */
    private static String DB_PATH;
    private static final String DB_NAME = "raz45.db";
    private static final int SCHEMA = 3;

    /*таблица и поля базы данных*/
    static final String COLUMN_ID         = "_id";
    static final String COLUMN_VOPROS     = "vopros";
    static final String COLUMN_OTVET      = "otvet";

    private final Context myContext;

    DataBaseHelper(Context context){// конструктор
        super(context, DB_NAME, null,SCHEMA);
        this.myContext=context;
        DB_PATH = this.myContext.getFilesDir().getPath() + DB_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    void create_db(){
        if (!new File(DB_PATH).exists())
        {
            // Files and Paths need API 26; on older versions nothing is copied.
            if (Build.VERSION.SDK_INT >= 26) {

                try (InputStream myInput = myContext.getAssets().open(DB_NAME); OutputStream myOutput = Files.newOutputStream(Paths.get(DB_PATH))) {
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream, which ends the loop; each chunk of up to
                    // 1024 bytes is written as it is read.
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.flush();
                } catch (IOException e) {
                    // A failed copy leaves no partial file behind, so the next call copies again.
                    new File(DB_PATH).delete();
                    Log.d("DatabaseHelper", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    public SQLiteDatabase open()throws SQLException {
        return SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
    }

}
