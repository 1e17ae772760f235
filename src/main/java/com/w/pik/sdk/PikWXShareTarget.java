/*
 * Destinations a WeChat share can target, passed unchanged to the plugin.
 */
package com.w.pik.sdk;

public enum PikWXShareTarget {
	WXSceneSession,
	WXSceneTimeline
}
