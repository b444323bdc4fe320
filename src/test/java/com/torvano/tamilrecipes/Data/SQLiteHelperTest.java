/*
 * Checks that checkDB copies the bundled database into the app's database path once and then
 * leaves it alone. A helper whose context cannot reach the app's assets must not break a later
 * install; a normal helper then installs the asset, a row is added straight to the file, and a
 * later checkDB must keep it.
 */
package com.torvano.tamilrecipes.Data;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> names(List<DataProvider> rows) {
        List<String> names = new ArrayList<>();
        for (DataProvider row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void checkDBInstallsTheAssetOnceAndKeepsIt() {
        // A failed first copy must leave no empty database behind, so the next run copies again.
        new SQLiteHelper(new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // Resources.getSystem() holds only framework assets, so the app's database asset
                // is not found here.
                return Resources.getSystem().getAssets();
            }
        }).checkDB();
        SQLiteHelper helper = new SQLiteHelper(context);
        helper.checkDB();
        // Both categories come from the asset, showing the second call did the copy.
        assertEquals(List.of("Tiffin", "Sweets"), names(helper.getListEng()));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath(SQLiteHelper.DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        ContentValues row = new ContentValues();
        row.put("name", "Rice");
        row.put("categorytypeid", 1);
        // Written directly to the file, so any re-copy of the asset would erase it.
        db.insert("categories", null, row);
        db.close();

        SQLiteHelper later = new SQLiteHelper(context);
        later.checkDB();
        // Rice surviving shows the later checkDB did not overwrite the installed file.
        assertEquals(List.of("Tiffin", "Sweets", "Rice"), names(later.getListEng()));
    }
}
