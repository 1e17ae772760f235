/*
 * Callback that receives a PikSDK result code constant with optional extra values.
 */
package com.w.pik.sdk;

public interface PikResultListener {
	public void onResult(int code, Object... params);
}
