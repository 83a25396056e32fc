/*
 * Base for a billing channel bound to an activity. Subclasses supply the item catalogue, item
 * images, SDK type and the real payment. pay() ties these together: it looks up the item and hands
 * its fields to doPay. The three on* methods only write a debug line through WLog.
 */
package com.belletra.jsbc.thridparty;

import android.app.Activity;
import android.content.Context;

import com.belletra.f3d.debug.WLog;

public abstract class Fee {

	protected Activity mContext;

	public Fee(Activity context) {
		mContext = context;
	}

	protected abstract void onActivityChanged(Activity activity);

	public abstract PaySdkType getType();

	public abstract PayItem getPayItem(String type);

	public abstract int getItemImageIds(String type);

	protected abstract void doPay(String orderId, String name, int payType,
			int price, String payId, String desc, boolean needPause,
			PayResult handler);

	protected abstract void doDestroy(Context context);

	/**
	 * The type must resolve to an item, since its fields are read without a null check.
	 */
	public void pay(String type, boolean needPause, PayResult handler) {
		PayItem item = getPayItem(type);
		// The order id is the current time in milliseconds, and the pay type is the SDK's ordinal
		// (GO_GAME gives 0). The price goes on in fen, so Car_4 at 1600 is passed as 1600, not 16.
		doPay(String.valueOf(System.currentTimeMillis()), item.name,
				getType().ordinal(), item.priceRmb, item.payId, item.desc,
				needPause, handler);
	}

	protected void onPaySuccess(String orderId, String name, int price) {
		WLog.d("pay success: order " + orderId + ", " + name + ", " + price);
	}

	protected void onPayFail(int result, String orderId, String name, int price) {
		WLog.d("pay fail " + result + ": order " + orderId + ", " + name + ", " + price);
	}

	protected void onPay(String result, String orderId, String name,
			String orginResult, int sdkType, int price) {
		WLog.d("pay " + result + ": order " + orderId + ", " + name + ", "
				+ orginResult + ", sdk " + sdkType + ", " + price);
	}
}
