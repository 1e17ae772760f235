/*
 * Contract for a WeChat plugin handling login, three share variants and payment, each reached
 * through a matching PikSDK method.
 */
package com.w.pik.sdk;

import android.graphics.Bitmap;

public interface IPikWechatUser {
	public void login();

	public void share(String title, String des, PikWXShareTarget target);
	
	public void share(Bitmap bitmap, PikWXShareTarget target);

	public void share(String title, String des, String url, Bitmap bitmap, PikWXShareType shareType, PikWXShareTarget target);
	
	public void pay(String orderInfo);
}
