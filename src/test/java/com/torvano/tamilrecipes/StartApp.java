/*
 * Runs the app without a device, printing each screen's rows and tapping the rows named by the
 * taps system property in order. Each number in the comma list is the row to tap on that screen.
 * The loop stops once taps run out or a tap starts nothing, so -Dtaps=0,0,0 prints four screens
 * and no property prints one.
 */
package com.torvano.tamilrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start with Robolectric as the host: mvn -q test -Dtest=StartApp -Dtaps=0,0,0
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A missing property reads as empty, which gives zero taps.
        String taps = System.getProperty("taps", "");
        String[] rows = taps.isEmpty() ? new String[0] : taps.split(",");
        for (int screen = 0; intent != null; screen++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            ListAdapter adapter = activity.getListAdapter();
            System.out.println("== Screen " + (screen + 1) + " ==");
            for (int i = 0; i < adapter.getCount(); i++) {
                System.out.println(adapter.getItem(i));
            }
            intent = null;
            if (screen < rows.length) {
                // Spaces around an index are trimmed before parsing.
                int row = Integer.parseInt(rows[screen].trim());
                activity.getListView().performItemClick(null, row, adapter.getItemId(row));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}
