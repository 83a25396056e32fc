/*
 * Exercises the Store screen opened the way Help opens it, through its list, buy popup and payment
 * outcomes. Payments answer on the main looper, so tests idle it before checking toasts and WLog
 * lines. The SDK's paid flag lives on a shared instance and is reset after each test.
 */
package com.belletra.jsbc.view2d.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import cn.gogaming.sms.sdk.openapi.GoGameSmsSDK;

import com.asyx.car.d3g.R;
import com.belletra.jsbc.view2d.help.Help;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	private Store store;

	private ListView list;

	@Before
	public void openStoreFromHelp() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		help.findViewById(R.id.store).performClick();
		// Built from the intent Help fired, so the Help-to-Store launch is covered too.
		store = Robolectric.buildActivity(Store.class, shadowOf(help).getNextStartedActivity()).setup().get();
		list = store.findViewById(R.id.store_list);
	}

	@After
	public void unpaid() {
		// getDefaultSDK returns one shared instance, so a paid flag would otherwise leak into
		// later tests.
		GoGameSmsSDK.getDefaultSDK().setPaid(false);
	}

	/**
	 * Clicks a row and returns the dialog it opened, the most recent one shown.
	 */
	private AlertDialog tap(int row) {
		shadowOf(list).performItemClick(row);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void buy(int row) {
		tap(row).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/**
	 * Matches by prefix because order ids and prices follow the message start.
	 */
	private static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("WLog").stream().anyMatch(item -> item.msg.startsWith(msg));
	}

	@Test
	public void listsTheItemsWithPricesInYuanAndBackReturns() {
		// One row per store_items entry; prices are whole yuan after integer division.
		assertEquals(19, list.getAdapter().getCount());
		assertEquals("流星飞弹，追踪索敌！  6元", list.getAdapter().getItem(0));
		assertEquals("大礼包！  12元", list.getAdapter().getItem(18));
		store.findViewById(R.id.back).performClick();
		assertTrue(store.isFinishing());
	}

	@Test
	public void rowOpensItsBuyPopup() {
		AlertDialog pop = tap(4);
		ImageView image = (ImageView) shadowOf(pop).getView();
		assertEquals(R.drawable.buy_pop_lbjn, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("兰博基尼", shadowOf(pop).getMessage());
	}

	@Test
	public void unpaidFailsAndSecondPayUnderWayIsIgnored() {
		buy(0);
		// The second purchase starts before the first answer is delivered. Only two toasts are
		// seen, so it adds none.
		buy(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("支付失败"));
		assertTrue(ShadowToast.showedToast("计费失败"));
		assertEquals(2, ShadowToast.shownToastCount());
		// Code 2 is the one whose toast is "计费失败".
		assertTrue(logged("pay fail 2: order"));
		assertTrue(logged("pay FAILED"));
	}

	@Test
	public void paidSucceeds() {
		// Must come before buy, since smsPay reads the paid flag at call time, not when it
		// answers.
		GoGameSmsSDK.getDefaultSDK().setPaid(true);
		buy(6);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("store paySuccess"));
		assertTrue(logged("pay SUCCESS"));
	}
}
