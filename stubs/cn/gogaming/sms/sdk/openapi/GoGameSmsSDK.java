// Stand-in for the GoGame SMS billing SDK (the SDK can't be had here): no SMS is sent. It answers later on
// the main thread, as an SMS reply comes later: unpaid, unless a test's own call to setPaid(true) has set it paid.
package cn.gogaming.sms.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoGameSmsSDK {

	private static final GoGameSmsSDK DEFAULT = new GoGameSmsSDK();

	private boolean mPaid;

	public static GoGameSmsSDK getDefaultSDK() {
		return DEFAULT;
	}

	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	public void smsPay(Context context, final int yuan, final SmsPayResultListener listener) {
		final boolean paid = mPaid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onSmsPayFinish();
				} else {
					listener.onSmsPayFailture(-1005, "unpaid: " + yuan + " yuan");
				}
			}
		});
	}
}
