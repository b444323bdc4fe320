/*
 * Stores and reads simple values in one named SharedPreferences file chosen by the constructor.
 * Every setter writes through the same editor and commits at once, so the value is saved before
 * the call returns. Getters return null, 0 or false for a missing key, so getcontainkey is the
 * only way to tell a missing key from a stored default.
 */
package com.torvano.tamilrecipes.Ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefManager {
    public static final String RATE_US_PREFS = "RateUsPrefs";
    public static final String KEY_IS_GIVE_RATING = "isGive";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    /**
     * Only this app can read the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public SharePrefManager(Context mContext, String PrefName) {
        this._context = mContext;
        pref = _context.getSharedPreferences(PrefName, PRIVATE_MODE);
        // One editor is created here and reused by every setter and by clearSession.
        editor = pref.edit();
    }

    public boolean getcontainkey(String keyname) {
        return pref.contains(keyname);
    }

    public void setstring(String keyname, String value) {
        editor.putString(keyname, value);
        editor.commit();
    }

    public void setinteger(String keyname, Integer value) {
        editor.putInt(keyname, value);
        editor.commit();
    }

    public void setboolean(String keyname, boolean value) {
        editor.putBoolean(keyname, value);
        editor.commit();
    }

    public String getstring(String keyname) {
        return pref.getString(keyname, null);
    }

    public int getinteger(String keyname) {
        return pref.getInt(keyname, 0);
    }

    public boolean getboolean(String keyname) {
        return pref.getBoolean(keyname, false);
    }

    /**
     * Removes every key in this preferences file, not only one key.
     */
    public void clearSession() {
        editor.clear();
        editor.commit();
    }
}
