/*
 * Contract for a push plugin that PikSDK.startPush and closePush forward to.
 */
package com.w.pik.sdk;

public interface IPikPush {
	public void startPush();
	public void closePush();
}
