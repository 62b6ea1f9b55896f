/*
 * Holds app-wide static settings and helpers on top of the common constants: a debug flag, app key
 * and secret holders, a force-update flag, a name/value color pair, a process-wide user location,
 * a zero-amount check, and a builder for a multi-line diagnostic text about the app, device and
 * share keys. Static fields are shared mutable state that any caller can read or overwrite.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    // 是否是debug模式
    public static boolean debugMode = true;

    /**
     * Both start empty and are never set in this class.
     */
    public static String appKey = "";
    public static String appSecret = "";
    public static boolean forceUpdate;
    /**
     * Immutable pair of a color's name and value, both fixed at construction.
     */
    public static class ColorInfo {
        private String name;
        private String value;

        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Returns false for null, blank, "0" or "0.00" after trimming, true otherwise; only these
     * exact strings count as zero, so " 0 " gives false but "0.0" or "0.000" gives true.
     */
    public static boolean isNonZeroValue(String value){
        // Null becomes empty and is trimmed, so a whitespace-only value also counts as zero.
        value = StringUtils.nullToEmpty(value).trim();
        if (value.equals("")||value.equals("0")||value.equals("0.00")){
            return false;
        }
        return true;
    }

    /**
     * 封装app的信息
     */
    public static String buildAppInfo(Context context, boolean needDomain) {
        // Each "label：value" entry is followed by a newline except the last WeChat key entry, so
        // the text has no trailing newline.
        StringBuilder result = new StringBuilder();
        result.append("应用名称：" + CommonUtils.getAppName(context));
        result.append("\n");
        result.append("后台版本：v1.9.3.2020032002");
        result.append("\n");
        result.append("版本名称：9.6.6");
        result.append("\n");
        result.append("手机品牌：" + CommonUtils.getPhoneBrand());
        result.append("\n");
        result.append("手机型号：" + CommonUtils.getPhoneModel());
        result.append("\n");
        result.append("设备编号：" + CommonConstants.deviceIdPrefix + CommonConstants.deviceIdSuffix);
        result.append("\n");
        result.append("系统版本：" + CommonUtils.getSystemVersion());
        result.append("\n");
        // The domain line appears only when needDomain is true.
        if (needDomain) {
            result.append("线上域名：https://api.shop.example");
            result.append("\n");
        }
        result.append("包名：" + CommonUtils.getPackageName(context));
        result.append("\n");
        result.append("网络状态：" + CommonUtils.getNetworkState(context));
        result.append("\n");

        // The QQ label starts as not configured and becomes configured only if every test in the
        // first check passes.
        String qqKey = "未配置";
        // The WeChat label is fixed as configured and no check below changes it.
        String wxKey = "已配置";

        if (!TextUtils.isEmpty("")
                && !TextUtils.equals("", "Unconfigured")
                && !TextUtils.isEmpty("")
                && !TextUtils.equals("", "Unconfigured")) {
            qqKey = "已配置";
        }

        // 微信未配置时QQ分享Key也显示为未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqKey = "未配置";
        }

        result.append("QQ分享Key：" + qqKey);
        result.append("\n");
        result.append("微信Key：" + wxKey);
        return result.toString();
    }

    /**
     * Shared static location slots; the strings start empty and the coordinates start at 0.0 until
     * a caller writes them.
     */
    public static class UserLocation {
        public static String city = "";
        public static String address = "";
        public static double longitude;
        public static double latitude;
    }


}
