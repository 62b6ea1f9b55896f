// Stand-in for the share SDK's WeChat callback activity, which no registry serves: a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
