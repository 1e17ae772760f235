/*
 * Activity base that registers with PikSDK on create and unregisters on destroy, so SDK result
 * codes reach it and activity results are forwarded to the QQ plugin.
 */
package com.w.pik.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PikBaseActivity extends Activity implements PikResultListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PikSDK.getInstance().onActivityCreate(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PikSDK.getInstance().onActivityDestrory(this);
	}
	
	/**
	 * The default ignores codes; override it to react to the PikSDK result constants.
	 */
	@Override
	public void onResult(int code, Object... params) {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		PikSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		
	}
}
