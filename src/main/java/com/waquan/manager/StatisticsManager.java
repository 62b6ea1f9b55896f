/*
 * Marks page start and end by logging the page name through LogUtils, with a 页面开始： or 页面结束：
 * prefix.
 */
package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

public class StatisticsManager {
    public static void onResume(Context context, String page) {
        LogUtils.d("页面开始：" + page);
    }

    public static void onPause(Context context, String page) {
        LogUtils.d("页面结束：" + page);
    }
}
