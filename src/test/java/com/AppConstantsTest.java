package com;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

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
        assertTrue(AppConstants.isNonZeroValue("0.0"));
        assertTrue(AppConstants.isNonZeroValue("12"));
    }

    @Test
    public void buildAppInfo() {
        Context context = RuntimeEnvironment.getApplication();
        AppConstants.deviceIdPrefix = "ab";
        AppConstants.deviceIdSuffix = "12";
        String noDomain = AppConstants.buildAppInfo(context, false);
        assertTrue(noDomain.contains("\n网络状态：移动网络\n"));
        assertFalse(noDomain.contains("线上域名"));

        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        String[] lines = AppConstants.buildAppInfo(context, true).split("\n", -1);
        assertEquals("应用名称：Shop", lines[0]);
        assertEquals("设备编号：ab12", lines[5]);
        assertEquals("线上域名：https://api.shop.example", lines[7]);
        assertEquals("包名：com.cynotor.app", lines[8]);
        assertEquals("网络状态：无网络", lines[9]);
        assertEquals("微信Key：已配置", lines[11]);
        assertEquals(12, lines.length);
    }
}
