/*
 * Empty Activity base that the pik.sdk pay entry activity subclasses.
 */
package com.w.plugin.wechat;

import android.app.Activity;

public class PikWXPayEntryActivity extends Activity {

}
