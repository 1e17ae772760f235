import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.w.pik.sdk.PikBaseActivity;
import com.w.pik.sdk.PikSDK;
import com.w.pik.sdk.PikWXShareTarget;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A game's part, run under Robolectric with the plugins of stubs/: start it with mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	public static class GameActivity extends PikBaseActivity {
		@Override
		public void onResult(int code, Object... params) {
			// Prints each code with its parameters, such as the target and title of a WeChat
			// share.
			System.out.println("onResult " + code + " " + Arrays.toString(params));
		}
	}

	@Test
	public void run() {
		GameActivity activity = Robolectric.setupActivity(GameActivity.class);
		PikSDK sdk = PikSDK.getInstance();
		// The activity is given to init before any plugin call.
		sdk.init(activity);
		// Null when the Application did not call onAppCreate().
		System.out.println("application " + sdk.getApplication());
		sdk.startPush();
		sdk.login_wechat();
		sdk.share_wechat("title", "description", PikWXShareTarget.WXSceneSession);
		sdk.pay_wechat("wechat order");
		sdk.pay_alipy(activity, "alipay order");
		sdk.login_qq();
		// The QQ app answers the login it was started for.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		sdk.closePush();
	}
}
