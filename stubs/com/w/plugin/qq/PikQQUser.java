/*
 * Stand-in for the QQ plugin, used by the tests and the example only: the QQ app that signs in and shares is not
 * rebuilt here. Like that app it is started for a result, and it reports the result through PikSDK.onResult.
 */
package com.w.plugin.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.w.pik.sdk.IPikQQUser;
import com.w.pik.sdk.PikSDK;

public class PikQQUser implements IPikQQUser {
	private static final int REQUEST_LOGIN = 0x5101;
	private static final int REQUEST_SHARE = 0x5102;

	@Override
	public void login() {
		PikSDK.getInstance().getContext().startActivityForResult(new Intent("com.w.plugin.qq.LOGIN"), REQUEST_LOGIN);
	}

	@Override
	public void logout() {
	}

	@Override
	public void share(Bundle bundle) {
		PikSDK.getInstance().getContext().startActivityForResult(new Intent("com.w.plugin.qq.SHARE").putExtras(bundle), REQUEST_SHARE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_LOGIN) {
			report(resultCode, data, PikSDK.CODE_QQ_LOGIN_SUCCESS, PikSDK.CODE_QQ_LOGIN_CANCEL, PikSDK.CODE_QQ_LOGIN_FAIL);
		} else if (requestCode == REQUEST_SHARE) {
			report(resultCode, data, PikSDK.CODE_QQ_SHARE_SUCCESS, PikSDK.CODE_QQ_SHARE_CANCEL, PikSDK.CODE_QQ_SHARE_FAIL);
		}
	}

	private void report(int resultCode, Intent data, int success, int cancel, int fail) {
		int code = resultCode == Activity.RESULT_OK ? success : resultCode == Activity.RESULT_CANCELED ? cancel : fail;
		PikSDK.getInstance().onResult(code, data);
	}
}
