/*
 * Ships a prebuilt SQLite database inside the app assets and serves category and recipe rows from
 * it. checkDB copies the asset to the app database path when no file exists there. Each query
 * method then opens that file through openDatabase, walks a cursor into DataProvider objects and
 * closes the database before returning. All of them share the single mDatabase field, so each
 * query leaves it closed. checkDB must have succeeded before any query, because openDatabase opens
 * an existing file and does not create one.
 */
package com.torvano.tamilrecipes.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SQLiteHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "APP_DB_CDA";
    public static final String DBLOCATION = "data/data/com.torvano.alltamilrecipes/databases/";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public SQLiteHelper(Context context) {
        // Version 1 with no cursor factory; onCreate adds no tables, because they arrive with the
        // copied asset file.
        super(context, DATABASE_NAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DATABASE_NAME).getPath();
        // Reopens only when no handle exists or the last one was closed, so repeated calls reuse
        // one open handle.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /**
     * close database
     */
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * Copies the database from the assets folder.
     *
     * @param context context used to open the assets
     */
    public boolean copyDatabase(Context context) {
        try {
            // Open your local db as the input stream
            InputStream mInput = context.getAssets().open(DATABASE_NAME);
            // Path to the just created empty db
            String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
            // Create a File Outputstream to the empty db we just created
            OutputStream mOutput = new FileOutputStream(outFileName);
            // Copy the database
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the mLength bytes actually read, so a short final chunk is not padded.
            while ((mLength = mInput.read(mBuffer)) > 0)
                mOutput.write(mBuffer, 0, mLength);
            mOutput.flush();
            mOutput.close();
            mInput.close();

            Log.v("MainActivity", "DB Copied");
            // True is reached only after the whole asset has been written; any exception above is
            // printed and falls through to false.
            return true;

        } catch (Exception mException) {
            mException.printStackTrace();
        }
        return false;

    }


    public void checkDB() {

        File database = mContext.getDatabasePath(DATABASE_NAME);
        Log.d("Check", "Database----");
        if (!database.exists()) {
            // Database does not exist so copy it from assets here
            getReadableDatabase();
            Log.d("copy DB", "Ckeck Copy DB----");
            if (copyDatabase(mContext)) {
                Log.d("Db", "Copied");
            } else {
                Log.d("Db", "Not Copied");
                // Drop the empty file so that the next run copies again.
                mContext.deleteDatabase(DATABASE_NAME);
            }
        }

    }

    public List<DataProvider> getListEng() {
        List<DataProvider> engList = new ArrayList<>();

        openDatabase();

        Cursor cursor = mDatabase.rawQuery("SELECT * FROM categories where categorytypeid = 1 ", null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 0 is the id, and column 1 is passed as both text arguments.
            DataProvider Eng = new DataProvider(cursor.getInt(0), cursor.getString(1),cursor.getString(1));
            Log.d("Data", "Tbl-EngSts" + cursor.getInt(0) + cursor.getString(1));

            engList.add(Eng);

            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();

        return engList;
    }


        // sub table Category

    public List<DataProvider> getSubListEng(int Cat_id) {
        List<DataProvider> engList = new ArrayList<>();

        openDatabase();

        // Cat_id is appended into the SQL text, so this returns the rows whose parentcategoryid
        // equals it, the children of that category.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM categories where parentcategoryid =" +Cat_id,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DataProvider Eng = new DataProvider(cursor.getInt(0), cursor.getString(1),cursor.getString(1));
            Log.d("Data", "Tbl-EngSts" + cursor.getInt(0) + cursor.getString(1));

            engList.add(Eng);

            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();

        return engList;
    }

    // Data  table category id
    public List<DataProvider> getDatId(int Cat_id) {
        List<DataProvider> engList = new ArrayList<>();
        openDatabase();

        // Rows of the data table for one category; column 3 supplies both text arguments of each
        // DataProvider.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM data where categoryid =" +Cat_id,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DataProvider Eng = new DataProvider(cursor.getInt(0), cursor.getString(3),cursor.getString(3));
            Log.d("Data", "Tbl-EngSts" + cursor.getInt(0) + cursor.getString(3));

            engList.add(Eng);

            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();

        return engList;
    }

    // dataparts  table data id
    public List<DataProvider> getData(int Data_Id) {
        List<DataProvider> subEngList = new ArrayList<>();
        openDatabase();

        Cursor cursor = mDatabase.rawQuery("SELECT * FROM dataparts WHERE dataid =" + Data_Id, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Unlike the other queries, two different columns are used here: column 5 as the
            // second argument and column 4 as the third.
            DataProvider SubEng = new DataProvider(cursor.getInt(0), cursor.getString(5), cursor.getString(4));
            Log.d("Data", "Tbl-EngSts" + cursor.getInt(0) + cursor.getString(5) + cursor.getString(4));
            subEngList.add(SubEng);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        Log.w("Data", "Tbl-EngSts" + subEngList);

        return subEngList;
    }


}
