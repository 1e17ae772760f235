/*
 * Stand-in for the Alipay plugin, used by the tests and the example only: Alipay payment is not rebuilt here, and
 * every payment answers unpaid.
 */
package com.w.plugin.alipay;

import android.app.Activity;

import com.w.pik.sdk.IPikAlipay;
import com.w.pik.sdk.PikSDK;

public class PikAlipay implements IPikAlipay {
	@Override
	public void pay_alipay(Activity ctx, String payInfo) {
		PikSDK.getInstance().onResult(PikSDK.CODE_ALIPAY_PAY_FAIL, payInfo);
	}
}
