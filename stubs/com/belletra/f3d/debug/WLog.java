// Stand-in for the game engine's log: writes to android.util.Log.
package com.belletra.f3d.debug;

import android.util.Log;

public class WLog {

	public static void d(String msg) {
		Log.d("WLog", msg);
	}
}
