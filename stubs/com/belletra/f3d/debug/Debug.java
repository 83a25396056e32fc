// Stand-in for the game engine's debug checks.
package com.belletra.f3d.debug;

public class Debug {

	public static void assertNotNull(Object object) {
		if (object == null) {
			throw new NullPointerException("assertNotNull");
		}
	}
}
