/*
 * Opens the SQLite file apostas.db at schema version 1 and, when it is first created, makes the
 * apostas table with an autoincrement _id and a text column for the numbers.
 */
package br.dorvovio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context) {
        super(context, "apostas.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apostas (_id INTEGER PRIMARY KEY AUTOINCREMENT, numeros TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
