/*
 * Empty subclass exposing the WeChat plugin's entry activity under the pik.sdk package.
 */
package com.w.pik.sdk;

public class PikWXEntryActivity extends com.w.plugin.wechat.PikWXEntryActivity {

}
