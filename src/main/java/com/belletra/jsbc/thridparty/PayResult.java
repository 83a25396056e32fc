/*
 * Defines the callback a payment backend invokes when a purchase ends, together with the status
 * codes it may carry. Subclasses supply paySuccess, while payFail shows a toast for the failure
 * code on the activity's UI thread. PayResultInfo pairs a Result with the raw SDK text.
 */
package com.belletra.jsbc.thridparty;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.belletra.f3d.debug.Debug;

public abstract class PayResult
{
	public enum Result
	{
		SUCCESS, FAILED, CANCEL, CLICK_TOO_OFTEN, INIT_FAILED
	}

	public static class PayResultInfo
	{
		public Result result;

		// SDK原始返回值，主要用于问题查找
		public String orginResult;
	}

	/**
	 * These integer codes are passed to payFail, where PAY_RESULT_SUCCESS has no case.
	 */
	public static final int PAY_RESULT_SUCCESS = 1;

	public static final int PAY_RESULT_FAIL = 2;

	public static final int PAY_RESULT_CHARGED = 3;

	public static final int PAY_RESULT_CANCEL_BY_USER = 4;

	public static final int PAY_RESULT_FREE = 5;

	public static final int PAY_RESULT_NOCODE = 6;

	public static final int PAY_RESULT_LACK_MONEY = 7;

	public static final int PAY_RESULT_NO_NETWORK = 8;

	public abstract void paySuccess();

	/**
	 * context must be an Activity, because it is cast to reach the window's decor view. Posting to
	 * that view runs the toast on the UI thread, so payFail can be called from any thread.
	 */
	public void payFail(final Context context, final int result)
	{
		Debug.assertNotNull(context);
		((Activity) context).getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run()
			{
				switch (result)
				{
					case PayResult.PAY_RESULT_FAIL:
						Toast.makeText(context, "计费失败", Toast.LENGTH_SHORT).show();
						break;
					case PayResult.PAY_RESULT_CHARGED:
						Toast.makeText(context, "已经计过费", Toast.LENGTH_SHORT).show();
						break;
					case PayResult.PAY_RESULT_CANCEL_BY_USER:
						Toast.makeText(context, "计费取消", Toast.LENGTH_SHORT).show();
						break;
					case PayResult.PAY_RESULT_FREE:
						Toast.makeText(context, "免费", Toast.LENGTH_SHORT).show();
						break;
					case PayResult.PAY_RESULT_NOCODE:
						Toast.makeText(context, "无相应计费指令", Toast.LENGTH_SHORT).show();
						break;
					case PayResult.PAY_RESULT_LACK_MONEY:
						// no message is shown for this result
						break;
					case PayResult.PAY_RESULT_NO_NETWORK:
						Toast.makeText(context, "计费失败，请设置网络", Toast.LENGTH_SHORT).show();
						break;
					// Codes without a case, such as PAY_RESULT_SUCCESS, throw inside the posted
					// Runnable, so the exception surfaces on the UI thread rather than in the
					// caller.
					default:
						throw new RuntimeException("错误的计费结果状态码：" + result);
				}
			}
		});
	}
}
