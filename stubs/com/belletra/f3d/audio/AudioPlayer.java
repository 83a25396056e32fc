// Stand-in for the game engine's music player (a device): it plays nothing and keeps only its playing state.
package com.belletra.f3d.audio;

public class AudioPlayer {

	private static final AudioPlayer SINGLETON = new AudioPlayer();

	private boolean mPlaying;

	public static AudioPlayer getSingleton() {
		return SINGLETON;
	}

	public void start() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
