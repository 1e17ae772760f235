/*
 * Tests PikSDK under Robolectric. Each test creates game activities, makes SDK calls or delivers
 * activity results, and then checks the result codes and parameters each activity recorded. The
 * plugins under stubs/ report at once, except QQ, which starts an activity and reports only when
 * that activity's result is delivered back. The tests share the PikSDK singleton and a static
 * list, so forgetSdk resets both after every test.
 */
package com.w.pik.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PikSDKTest {
	/** A game's activity: it records every result PikSDK broadcasts to it, and the order they reach activities in. */
	public static class GameActivity extends PikBaseActivity {
		/**
		 * Static and shared by all instances, so this one list records the order in which
		 * activities were reached; forgetSdk clears it.
		 */
		static final List<GameActivity> reached = new ArrayList<>();
		final List<Integer> codes = new ArrayList<>();
		final List<Object[]> params = new ArrayList<>();

		@Override
		public void onResult(int code, Object... params) {
			reached.add(this);
			codes.add(code);
			this.params.add(params);
		}
	}

	@After
	public void forgetSdk() throws Exception {
		// Nulls the private static field by reflection, so that the next test does not reuse this
		// test's PikSDK.
		java.lang.reflect.Field instance = PikSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		GameActivity.reached.clear();
	}

	private static GameActivity startGame() {
		GameActivity activity = Robolectric.setupActivity(GameActivity.class);
		// Passes the activity to init before any plugin call is made.
		PikSDK.getInstance().init(activity);
		return activity;
	}

	@Test
	public void manifestApplicationRegistersItself() {
		Application app = PikSDK.getInstance().getApplication();
		assertTrue(app instanceof PikApplication);
		assertSame(RuntimeEnvironment.getApplication(), app);
	}

	@Test
	@Config(application = Application.class)
	public void missingOnAppCreateShowsHintAndReturnsNull() {
		assertNull(PikSDK.getInstance().getApplication());
		Robolectric.setupActivity(GameActivity.class);
		assertNull(PikSDK.getInstance().getApplication());
		// With a plain Application set through Config, no PikApplication exists, so getApplication
		// stays null and the hint toast is expected once an activity starts.
		assertEquals("请在Application中调用onAppCreate()方法", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void contextIsNewestLiveActivity() {
		GameActivity first = Robolectric.setupActivity(GameActivity.class);
		ActivityController<GameActivity> second = Robolectric.buildActivity(GameActivity.class).setup();
		assertSame(second.get(), PikSDK.getInstance().getContext());
		// Once the newer activity is destroyed, the context must fall back to the older activity,
		// which is still alive.
		second.pause().stop().destroy();
		assertSame(first, PikSDK.getInstance().getContext());
	}

	@Test
	public void resultReachesEveryActivityOldestFirst() {
		GameActivity first = Robolectric.setupActivity(GameActivity.class);
		GameActivity second = Robolectric.setupActivity(GameActivity.class);
		// One onResult call is broadcast to both activities, and the first one created is reached
		// first.
		PikSDK.getInstance().onResult(PikSDK.CODE_QQ_SHARE_SUCCESS, "a", 1);
		assertEquals(Arrays.asList(first, second), GameActivity.reached);
		assertArrayEquals(new Object[] {"a", 1}, first.params.get(0));
		assertEquals(Arrays.asList(PikSDK.CODE_QQ_SHARE_SUCCESS), second.codes);
	}

	@Test
	public void qqLoginAnswerComesBackThroughActivityResult() {
		GameActivity activity = startGame();
		activity.startActivityForResult(new Intent("game.OWN"), 7);
		// This result answers a request the game made itself, so it must not produce any SDK code.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
		assertEquals(Arrays.asList(), activity.codes);

		PikSDK.getInstance().login_qq();
		Intent answer = new Intent();
		// getNextStartedActivity returns the intent the QQ plugin started. RESULT_OK maps to the
		// login success code, and the returned intent becomes the first parameter.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);
		assertEquals(Arrays.asList(PikSDK.CODE_QQ_LOGIN_SUCCESS), activity.codes);
		assertSame(answer, activity.params.get(0)[0]);
	}

	@Test
	public void wechatAndAlipayCallsBringTheirCodes() {
		GameActivity activity = startGame();
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		PikSDK sdk = PikSDK.getInstance();
		sdk.login_wechat();
		sdk.share_wechat("title", "des", PikWXShareTarget.WXSceneSession);
		sdk.share_wechat(bitmap, PikWXShareTarget.WXSceneTimeline);
		sdk.share_wechat("title", "des", "http://localhost/", bitmap, PikWXShareType.webpage, PikWXShareTarget.WXSceneSession);
		sdk.pay_wechat("order");
		sdk.pay_alipy(activity, "payInfo");
		// Login and the three shares report success, while both payments report failure. Index 5
		// is the Alipay call, whose only parameter is payInfo.
		assertEquals(Arrays.asList(PikSDK.CODE_WECHAT_LOGIN_SUCCESS, PikSDK.CODE_WECHAT_SHARE_SUCCESS, PikSDK.CODE_WECHAT_SHARE_SUCCESS,
				PikSDK.CODE_WECHAT_SHARE_SUCCESS, PikSDK.CODE_WECHAT_PAY_FAIL, PikSDK.CODE_ALIPAY_PAY_FAIL), activity.codes);
		assertArrayEquals(new Object[] {"payInfo"}, activity.params.get(5));
	}

	@Test
	public void pushStartAndCloseBringTheirCodes() {
		GameActivity activity = startGame();
		PikSDK.getInstance().startPush();
		PikSDK.getInstance().closePush();
		// Push reports inside each call, so both codes are already recorded, in call order.
		assertEquals(Arrays.asList(PikSDK.CODE_PUSHSTARTED, PikSDK.CODE_PUSHCLOSED), activity.codes);
	}
}
