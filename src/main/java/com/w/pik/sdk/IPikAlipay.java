/*
 * Contract for an Alipay payment plugin that PikSDK.pay_alipy forwards to.
 */
package com.w.pik.sdk;

import android.app.Activity;

public interface IPikAlipay {
	public void pay_alipay(Activity ctx, String payInfo);
}
