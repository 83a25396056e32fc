// Stand-in for the GoGame SMS billing SDK's pay callback (the SDK can't be had here).
package cn.gogaming.sms.sdk.openapi;

public interface SmsPayResultListener {

	void onSmsPayFinish();

	void onSmsPayFailture(int errorCode, String errorMsg);
}
