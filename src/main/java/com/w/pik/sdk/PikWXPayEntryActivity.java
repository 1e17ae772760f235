/*
 * Empty subclass exposing the WeChat plugin's pay entry activity under the pik.sdk package.
 */
package com.w.pik.sdk;

public class PikWXPayEntryActivity extends com.w.plugin.wechat.PikWXPayEntryActivity {

}
