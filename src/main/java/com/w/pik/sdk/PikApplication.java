/*
 * Application base that hands itself to PikSDK so getApplication returns it.
 */
package com.w.pik.sdk;

import android.app.Application;

public class PikApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		PikSDK.getInstance().onAppCreate(this);
	}

}
