/*
 * Checks Fee_GoGame's item catalogue, its payFail toast per result code, and the race pause around
 * a payment. Callbacks and toasts are posted to the main looper, so each check idles the looper
 * before asserting.
 */
package com.belletra.jsbc.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.asyx.car.d3g.R;
import com.belletra.jsbc.util.Handler3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeeGoGameTest {

	/**
	 * JUnit creates a new instance per test, so each test gets its own activity and fee.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private final Fee_GoGame fee = new Fee_GoGame(activity);

	private final PayResult handler = new PayResult() {
		@Override
		public void paySuccess() {
		}
	};

	/**
	 * Runs tasks queued on the main looper; posted toasts and pay answers appear only then.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void catalogue() {
		PayItem car = fee.getPayItem("Car_4");
		assertEquals("Car_4", car.name);
		assertEquals(1600, car.priceRmb);
		assertEquals("007", car.payId);
		assertEquals("布加迪威龙", car.desc);
		assertEquals(R.drawable.buy_pop_bjdwl, fee.getItemImageIds("Car_4"));
		assertEquals(R.drawable.buy_pop_money4, fee.getItemImageIds("BigGift"));
		assertEquals(PaySdkType.GO_GAME, fee.getType());
	}

	@Test
	public void payFailShowsOneToastPerCodeAndThrowsOnUnknown() {
		// Indexed by result code: a null entry means that code shows no toast.
		String[] toasts = { null, null, "计费失败", "已经计过费", "计费取消", "免费", "无相应计费指令", null, "计费失败，请设置网络" };
		for (int code = PayResult.PAY_RESULT_FAIL; code <= PayResult.PAY_RESULT_NO_NETWORK; code++) {
			ShadowToast.reset();
			handler.payFail(activity, code);
			idle();
			assertEquals(toasts[code], ShadowToast.getTextOfLatestToast());
		}
		// The unknown code fails only when the posted work runs, hence the throw is expected from
		// idle().
		handler.payFail(activity, 99);
		assertThrows(RuntimeException.class, FeeGoGameTest::idle);
	}

	@Test
	public void needPausePausesTheRaceUntilTheAnswer() {
		// Handler3D keeps static state, so this relies on the pay answer resuming it for later
		// tests.
		fee.pay("Missile", true, handler);
		assertTrue(Handler3D.isPaused());
		idle();
		assertFalse(Handler3D.isPaused());
	}
}
