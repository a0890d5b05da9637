package com.solravia.selvanex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lazily creates one shared instance and opens the private "cl_jm_file" preferences and their
 * editor once. Later calls ignore their context argument.
 */
public final class PreferenceCache {

	public volatile static PreferenceCache preferenceCache = null;
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor mEditor;
	public static Context appContext;

	public static PreferenceCache getInstance(Context context) {
		// Double-checked locking on a volatile field makes concurrent first calls create only one
		// instance.
		if (preferenceCache == null) {
			synchronized (PreferenceCache.class) {
				if (preferenceCache == null) {
					appContext = context;
					String spName = "cl_jm_file";
					preferenceCache = new PreferenceCache();
					preferences = context.getSharedPreferences(spName, 0);
					mEditor = preferences.edit();
				}
			}
		}
		return preferenceCache;
	}

	public static SharedPreferences getPreferences() {
		if (preferences == null){
			// This fallback uses appContext, so getInstance must have run at least once before it.
			return appContext.getSharedPreferences("cl_jm_file", 0);
		}
		return preferences;
	}
}
