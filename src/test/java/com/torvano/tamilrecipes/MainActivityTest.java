/*
 * Drives MainActivity from the launcher intent down all four levels, checking each screen's rows.
 * start builds and fully sets up an activity for an intent, rows collects the adapter's strings,
 * and tapFirstRow clicks position 0 and returns the intent that click started, so each screen's
 * tap feeds the next start.
 */
package com.torvano.tamilrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<Object> rows(MainActivity screen) {
        ListAdapter adapter = screen.getListAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    private static Intent tapFirstRow(MainActivity screen) {
        screen.getListView().performItemClick(null, 0, 0);
        // Returns null when the tap started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void launcherStartListsCategoriesAndTapsThroughToRecipeParts() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must resolve to MainActivity so the app opens on the category list.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity screen = start(launch);
        assertEquals(List.of("Tiffin", "Sweets"), rows(screen));

        // Row 0 is Tiffin, whose only subcategory is Dosa, whose only recipe is Masala Dosa.
        screen = start(tapFirstRow(screen));
        assertEquals(List.of("Dosa"), rows(screen));
        screen = start(tapFirstRow(screen));
        assertEquals(List.of("Masala Dosa"), rows(screen));
        screen = start(tapFirstRow(screen));
        // At level 3 each row joins a part's name and text with a newline.
        assertEquals(List.of("Ingredients\nDosa batter, potatoes, onion, mustard seeds",
                "Method\nSpread the batter thin, fill with the potato masala, fold"), rows(screen));
        // Recipe parts are the last level, so tapping one starts nothing.
        assertNull(tapFirstRow(screen));
    }
}
