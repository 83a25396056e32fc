/*
 * Shows the help screen and keeps background music in step with the shared Init.Voice flag.
 * Leaving through back sets the flag so the following onPause leaves the music playing. Regaining
 * focus restarts the music if it stopped and clears the flag, so any other pause stops it.
 */
package com.belletra.jsbc.view2d.help;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.asyx.car.d3g.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.WLog;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.store.Store;

public class Help extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_activity);
	}

	@Override
	public void back(View view) {
		back();
	}

	private void back() {
		// Set before finish so the onPause that follows skips pausing the music.
		Init.Voice = true;
		this.finish();
	}

	@Override
	public void onBackPressed() {
		back();
	}
	
	@Override
	protected void onPause() {
		WLog.d("main activity on pause");
		Log.i("msg", "onPause()");
		if(!Init.Voice) {
			AudioPlayer.getSingleton().pause();	
		}
		
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		WLog.d("main activity on resume");
		Log.i("msg", "onResume()");
		super.onResume();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if(hasFocus) {
			if (!AudioPlayer.getSingleton().isPlaying()) {
				AudioPlayer.getSingleton().start();
			}
			// Cleared on each focus gain, so a later pause not caused by back stops the music.
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	public void store(View view) {
		Intent intent = new Intent(getApplicationContext(), Store.class);
		startActivity(intent);
	}
	
	@Override
	public void next(View view) {

	}
}
