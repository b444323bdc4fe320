/*
 * Checks SharePrefManager on the RATE_US_PREFS store under Robolectric: writes through one
 * instance are read by a new one, missing keys give defaults, and clearSession empties the store.
 * Robolectric gives each test a new application, so keys set in one test are absent in another.
 */
package com.torvano.tamilrecipes.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePrefManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesSetThroughOneInstanceAreReadByANewOne() {
        SharePrefManager writer = new SharePrefManager(context, SharePrefManager.RATE_US_PREFS);
        writer.setstring("name", "Tamil");
        writer.setinteger("count", 3);
        writer.setboolean(SharePrefManager.KEY_IS_GIVE_RATING, true);

        // A second instance on the same store name sees the first one's writes, so values live in
        // the store, not in the object.
        SharePrefManager reader = new SharePrefManager(context, SharePrefManager.RATE_US_PREFS);
        assertEquals("Tamil", reader.getstring("name"));
        assertEquals(3, reader.getinteger("count"));
        assertTrue(reader.getboolean(SharePrefManager.KEY_IS_GIVE_RATING));
    }

    @Test
    public void missingKeysGiveDefaults() {
        SharePrefManager prefs = new SharePrefManager(context, SharePrefManager.RATE_US_PREFS);
        // Unset keys give null, 0 and false, while getcontainkey tells absence apart from a stored
        // default.
        assertNull(prefs.getstring("name"));
        assertEquals(0, prefs.getinteger("count"));
        assertFalse(prefs.getboolean(SharePrefManager.KEY_IS_GIVE_RATING));
        assertFalse(prefs.getcontainkey("name"));
    }

    @Test
    public void clearSessionRemovesEveryKey() {
        SharePrefManager prefs = new SharePrefManager(context, SharePrefManager.RATE_US_PREFS);
        prefs.setstring("name", "Tamil");
        prefs.setboolean(SharePrefManager.KEY_IS_GIVE_RATING, true);
        // Afterwards both the string key and the rating flag must be gone.
        prefs.clearSession();
        assertFalse(prefs.getcontainkey("name"));
        assertFalse(prefs.getcontainkey(SharePrefManager.KEY_IS_GIVE_RATING));
    }
}
