/*
 * Screen that receives WeChat share callbacks through the Umeng base activity and reports its
 * resume and pause to page statistics.
 */
package com.cynotor.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onResume() {
        super.onResume();
        // 页面统计
        StatisticsManager.onResume(this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面统计
        StatisticsManager.onPause(this, "WXEntryActivity");
    }

}
