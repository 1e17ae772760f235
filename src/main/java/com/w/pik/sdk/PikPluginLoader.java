package com.w.pik.sdk;

import android.content.Context;

/**
 * Plugin loader: creates the plugin class of a numeric id with the class loader of the context given to init.
 */
public class PikPluginLoader {
	private static PikPluginLoader instance = null;
	/**
	 * Plugin class names by id: 1 QQ, 2 WeChat, 3 Alipay, 4 push.
	 */
	private static final String[] PLUGINS = {null, "com.w.plugin.qq.PikQQUser", "com.w.plugin.wechat.PikWechatUser",
			"com.w.plugin.alipay.PikAlipay", "com.w.plugin.push.PikPush"};
	
	private ClassLoader classLoader;
	
	public static PikPluginLoader getInstance() {
		// Lazily created on first use, then shared by every caller.
		if (instance == null) {
			instance = new PikPluginLoader();
		}
		return instance;
	}
	
	/**
	 * Call before load: until then the class loader is null, and Class.forName with a null loader
	 * searches only the bootstrap loader.
	 */
	public void init(Context ctx) {
		classLoader = ctx.getClassLoader();
	}
	
	/**
	 * Returns a new instance of the plugin for this id, or null when its class is not on the class path.
	 */
	public Object load(int id) {
		try {
			// Ids run 1 to 4. Id 0 passes a null name and throws, and any other id is out of the
			// array's bounds. Each call makes a new instance.
			return Class.forName(PLUGINS[id], true, classLoader).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
