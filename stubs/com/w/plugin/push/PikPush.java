/*
 * Stand-in for the push plugin, used by the tests and the example only: the push service is not rebuilt here.
 * Starting and closing report at once.
 */
package com.w.plugin.push;

import com.w.pik.sdk.IPikPush;
import com.w.pik.sdk.PikSDK;

public class PikPush implements IPikPush {
	@Override
	public void startPush() {
		PikSDK.getInstance().onResult(PikSDK.CODE_PUSHSTARTED);
	}

	@Override
	public void closePush() {
		PikSDK.getInstance().onResult(PikSDK.CODE_PUSHCLOSED);
	}
}
