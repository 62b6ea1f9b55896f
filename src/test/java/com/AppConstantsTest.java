/*
 * Robolectric tests for AppConstants. They check which strings isNonZeroValue accepts, and the
 * newline-joined report that buildAppInfo builds from app, device and network data. The boolean
 * flag of buildAppInfo decides whether the 线上域名 line appears.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    @Test
    public void isNonZeroValue() {
        assertFalse(AppConstants.isNonZeroValue(null));
        assertFalse(AppConstants.isNonZeroValue(""));
        assertFalse(AppConstants.isNonZeroValue(" 0.00 "));
        assertFalse(AppConstants.isNonZeroValue("0"));
        // Of these inputs, only "0.0" and "12" are expected to pass.
        assertTrue(AppConstants.isNonZeroValue("0.0"));
        assertTrue(AppConstants.isNonZeroValue("12"));
    }

    @Test
    public void buildAppInfo() {
        Context context = RuntimeEnvironment.getApplication();
        AppConstants.deviceIdPrefix = "ab";
        AppConstants.deviceIdSuffix = "12";
        String noDomain = AppConstants.buildAppInfo(context, false);
        // Robolectric's default active network is a connected mobile one, so the report shows
        // 移动网络. The newlines on both sides place that line in the middle of the report.
        assertTrue(noDomain.contains("\n网络状态：移动网络\n"));
        assertFalse(noDomain.contains("线上域名"));

        // With no active network the report reads 无网络. Its 设备编号 line is the prefix and suffix
        // joined, "ab" + "12".
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(String.join("\n", "应用名称：Shop", "后台版本：v1.9.3.2020032002", "版本名称：9.6.6",
                "手机品牌：" + Build.BRAND, "手机型号：" + Build.MODEL, "设备编号：ab12",
                "系统版本：" + Build.VERSION.RELEASE, "线上域名：https://api.shop.example",
                "包名：com.cynotor.app", "网络状态：无网络", "QQ分享Key：未配置", "微信Key：已配置"),
                AppConstants.buildAppInfo(context, true));
    }
}
