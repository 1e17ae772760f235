/*
 * Stand-in for the WeChat plugin, used by the tests and the example only: WeChat sign-in, sharing and payment are not
 * rebuilt here. Login and share report success; payment answers unpaid.
 */
package com.w.plugin.wechat;

import android.graphics.Bitmap;

import com.w.pik.sdk.IPikWechatUser;
import com.w.pik.sdk.PikSDK;
import com.w.pik.sdk.PikWXShareTarget;
import com.w.pik.sdk.PikWXShareType;

public class PikWechatUser implements IPikWechatUser {
	@Override
	public void login() {
		PikSDK.getInstance().onResult(PikSDK.CODE_WECHAT_LOGIN_SUCCESS);
	}

	@Override
	public void share(String title, String des, PikWXShareTarget target) {
		PikSDK.getInstance().onResult(PikSDK.CODE_WECHAT_SHARE_SUCCESS, target, title);
	}

	@Override
	public void share(Bitmap bitmap, PikWXShareTarget target) {
		PikSDK.getInstance().onResult(PikSDK.CODE_WECHAT_SHARE_SUCCESS, target, bitmap);
	}

	@Override
	public void share(String title, String des, String url, Bitmap bitmap, PikWXShareType shareType, PikWXShareTarget target) {
		PikSDK.getInstance().onResult(PikSDK.CODE_WECHAT_SHARE_SUCCESS, target, shareType, url);
	}

	@Override
	public void pay(String orderInfo) {
		PikSDK.getInstance().onResult(PikSDK.CODE_WECHAT_PAY_FAIL, orderInfo);
	}
}
