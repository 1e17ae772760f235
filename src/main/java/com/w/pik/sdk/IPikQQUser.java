/*
 * QQ plugin contract; PikSDK forwards login, share and activity results here.
 */
package com.w.pik.sdk;

import android.content.Intent;
import android.os.Bundle;

public interface IPikQQUser {
	public void login();

	public void logout();

	public void share(Bundle bundle);
	
	public void onActivityResult(int requestCode, int resultCode, Intent data);
}
