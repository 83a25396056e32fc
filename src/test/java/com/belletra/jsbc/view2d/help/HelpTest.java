/*
 * Drives the Help screen's lifecycle through its controller to check music and navigation. Window
 * focus starts music and clears Init.Voice. Leaving through the store button pauses music on
 * pause. Leaving by the back button or back key keeps it playing. The player and Init.Voice are
 * static, so each test sets the state it relies on.
 */
package com.belletra.jsbc.view2d.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.Button;

import com.asyx.car.d3g.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.store.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	/**
	 * Kept so tests can fire focus and pause events, not just read the activity.
	 */
	private final ActivityController<Help> controller = Robolectric.buildActivity(Help.class).setup();

	private final Help help = controller.get();

	private final AudioPlayer player = AudioPlayer.getSingleton();

	@Test
	public void focusStartsMusicAndStoreButtonOpensStoreAndPausesIt() {
		// Starting paused with Voice set proves the focus event itself started music and cleared
		// the flag.
		player.pause();
		Init.Voice = true;
		controller.windowFocusChanged(true);
		assertTrue(player.isPlaying());
		assertFalse(Init.Voice);

		Button store = help.findViewById(R.id.store);
		assertEquals("Store", store.getText());
		store.performClick();
		assertEquals(Store.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		// Pause after opening the store stops music, unlike the finishing cases below.
		controller.pause();
		assertFalse(player.isPlaying());
	}

	@Test
	public void backButtonFinishesAndMusicKeepsPlaying() {
		controller.windowFocusChanged(true);
		help.findViewById(R.id.back).performClick();
		assertTrue(help.isFinishing());
		controller.pause();
		assertTrue(player.isPlaying());
	}

	@Test
	public void backKeyFinishesAndMusicKeepsPlaying() {
		controller.windowFocusChanged(true);
		// Both halves are sent, as a real key press delivers them.
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
		controller.pause();
		assertTrue(player.isPlaying());
	}
}
