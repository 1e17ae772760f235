/*
 * Content kinds for the full WeChat share call, passed unchanged to the plugin.
 */
package com.w.pik.sdk;

public enum PikWXShareType {
	music,
	video,
	webpage
}
