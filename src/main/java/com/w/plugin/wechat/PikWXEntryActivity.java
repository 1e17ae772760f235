/*
 * Empty Activity base that the pik.sdk entry activity subclasses.
 */
package com.w.plugin.wechat;

import android.app.Activity;

public class PikWXEntryActivity extends Activity {
}
