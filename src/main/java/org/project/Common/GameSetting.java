/*
 * Each call fetches the private preferences file again through the director's activity; putValue's
 * apply makes later reads see the change at once and writes to disk in the background.
 */
package org.project.Common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

// The game's saved settings, kept from one start to the next.
public class GameSetting {
	static SharedPreferences prefs() {
		return CCDirector.sharedDirector().getActivity().getSharedPreferences("GameSetting", Context.MODE_PRIVATE);
	}

	public static boolean getBooleanValue(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void putValue(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
