/*
 * Singleton facade that loads QQ, WeChat, push and Alipay plugins through PikPluginLoader and
 * forwards app calls to whichever ones loaded. It keeps the application set by onAppCreate and a
 * list of live activities, which onActivityCreate and onActivityDestrory keep up to date. The last
 * entry in that list serves as the current context, and every entry receives result broadcasts.
 * init must run before any login, share, push or pay call, because until then the plugin fields
 * are null and those calls do nothing.
 */
package com.w.pik.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PikSDK {
	private static PikSDK instance = null;
	/**
	 * Live activities in creation order; each must implement PikResultListener because onResult
	 * casts every entry.
	 */
	private List<Activity> activities = new ArrayList<Activity>();
	/**
	 * 推送启动成功
	 */
	public static final int CODE_PUSHSTARTED = 0;
	
	/**
	 * 推送关闭成功
	 */
	public static final int CODE_PUSHCLOSED = 1;
	
	/**
	 * QQ登录成功
	 */
	public static final int CODE_QQ_LOGIN_SUCCESS = 2;
	
	/**
	 * QQ登录失败
	 */
	public static final int CODE_QQ_LOGIN_FAIL = 3;
	
	/**
	 * QQ登录取消
	 */
	public static final int CODE_QQ_LOGIN_CANCEL = 4;
	
	/**
	 * QQ分享成功
	 */
	public static final int CODE_QQ_SHARE_SUCCESS = 5;
	
	/**
	 * QQ分享失败
	 */
	public static final int CODE_QQ_SHARE_FAIL = 6;
	
	/**
	 * QQ分享取消
	 */
	public static final int CODE_QQ_SHARE_CANCEL = 7;
	
	/**
	 * 微信登录成功
	 */
	public static final int CODE_WECHAT_LOGIN_SUCCESS = 8;
	
	/**
	 * 微信登录取消
	 */
	public static final int CODE_WECHAT_LOGIN_CANCEL = 9;
	
	/**
	 * 微信登录失败
	 */
	public static final int CODE_WECHAT_LOGIN_FAIL = 10;
	
	/**
	 * 微信分享成功
	 */
	public static final int CODE_WECHAT_SHARE_SUCCESS = 11;
	
	/**
	 * 微信分享取消
	 */
	public static final int CODE_WECHAT_SHARE_CANCEL = 12;
	
	/**
	 * 微信分享失败
	 */
	public static final int CODE_WECHAT_SHARE_FAIL = 13;
	
	/**
	 * 微信支付成功
	 */
	public static final int CODE_WECHAT_PAY_SUCCESS = 14;
	
	/**
	 * 微信支付取消
	 */
	public static final int CODE_WECHAT_PAY_CANCEL = 15;
	
	/**
	 * 微信支付失败
	 */
	public static final int CODE_WECHAT_PAY_FAIL = 16;
	
	/**
	 * 支付宝支付成功
	 */
	public static final int CODE_ALIPAY_PAY_SUCCESS = 17;
	
	/**
	 * 支付宝支付结果未知
	 */
	public static final int CODE_ALIPAY_PAY_UNKNOW = 18;
	
	/**
	 * 支付宝支付失败
	 */
	public static final int CODE_ALIPAY_PAY_FAIL = 19;
	
	private Application application;
	
	/**
	 * Plugin fields stay null until init; a null field turns its forwarding methods into no-ops.
	 */
	private IPikQQUser qqUser;
	private IPikWechatUser wechatUser;
	private IPikPush push;
	private IPikAlipay alipay;
	
	/**
	 * Created lazily on the first call; later calls return that same instance.
	 */
	public static PikSDK getInstance() {
		if (instance == null) {
			instance = new PikSDK();
		}
		return instance;
	}
	
	/**
	 * Initialises the loader with ctx, then casts each loaded plugin to its interface; a loaded
	 * object of the wrong type throws ClassCastException here.
	 */
	public void init(Context ctx) {
		PikPluginLoader.getInstance().init(ctx);
		qqUser = (IPikQQUser)PikPluginLoader.getInstance().load(1);
		wechatUser = (IPikWechatUser)PikPluginLoader.getInstance().load(2);
		push = (IPikPush)PikPluginLoader.getInstance().load(4);
		alipay = (IPikAlipay)PikPluginLoader.getInstance().load(3);
	}
	
	public void onAppCreate(Context ctx) {
		// ctx must be an Application, otherwise this cast throws.
		this.application = (Application)ctx;
	}
	
	public void onActivityCreate(Activity activity) {
		activities.add(activity);
	}
	
	public void onActivityDestrory(Activity activity) {
		activities.remove(activity);
	}
	
	/**
	 * Only the QQ plugin receives activity results; nothing else is notified.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (qqUser != null) {
			qqUser.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	public Application getApplication() {
		if (application == null && getContext() != null) {
			// The hint needs a registered activity to show on; without one it is skipped.
			Toast.makeText(getContext(), "请在Application中调用onAppCreate()方法", Toast.LENGTH_SHORT).show();
		}
		return application;
	}
	
	/**
	 * Returns the most recently created activity that is still registered, or null when none are;
	 * for example, if A then B are created and B is destroyed, A is returned.
	 */
	public Activity getContext() {
		Activity activity = null;
		if (activities.size() > 0) {
			activity = activities.get(activities.size() - 1);
		}
		
		return activity;
	}
	
	/**
	 * Delivers the code to every registered activity in creation order; with none registered the
	 * call does nothing.
	 */
	public void onResult(int code, Object... params) {
		for (int i = 0; i < activities.size(); i++) {
			((PikResultListener)activities.get(i)).onResult(code, params);
		}
	} 
	
	public void login_qq() {
		if (qqUser != null) {
			qqUser.login();
		}
	}
	
	public void share_qq(Bundle bundle) {
		if (qqUser != null) {
			qqUser.share(bundle);
		}
	}
	
	public void startPush() {
		if (push != null) {
			push.startPush();
		}
	}
	
	public void closePush() {
		if (push != null) {
			push.closePush();
		}
	}
	
	public void login_wechat() {
		if (wechatUser != null) {
			wechatUser.login();
		}
	}
	
	public void share_wechat(String title, String des, PikWXShareTarget target) {
		if (wechatUser != null) {
			wechatUser.share(title, des, target);
		}
	}
	
	public void share_wechat(Bitmap bitmap, PikWXShareTarget target) {
		if (wechatUser != null) {
			wechatUser.share(bitmap, target);
		}
	}
	
	public void share_wechat(String title, String des, String url, Bitmap bitmap, PikWXShareType shareType, PikWXShareTarget target) {
		if (wechatUser != null) {
			wechatUser.share(title, des, url, bitmap, shareType, target);
		}
	}
	
	public void pay_wechat(String payInfo) {
		if (wechatUser != null) {
			wechatUser.pay(payInfo);
		}
	}
	
	/**
	 * ctx is passed through to the Alipay plugin rather than taken from getContext.
	 */
	public void pay_alipy(Activity ctx, String payInfo) {
		if (alipay != null) {
			alipay.pay_alipay(ctx, payInfo);
		}
	}
}
