// Stand-in for the 3D race, which this project does not hold: it keeps only the game's paused state.
package com.belletra.jsbc.util;

public class Handler3D {

	private static boolean sPaused;

	public static void pauseGameWithoutMenu() {
		sPaused = true;
	}

	public static void resumeGame() {
		sPaused = false;
	}

	public static boolean isPaused() {
		return sPaused;
	}
}
