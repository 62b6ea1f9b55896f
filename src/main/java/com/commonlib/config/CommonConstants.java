/*
 * Holds mutable static prefix and suffix strings for the device id, both starting empty.
 */
package com.commonlib.config;

public class CommonConstants {
    // 设备编号的前缀和后缀，由应用其他部分设置
    public static String deviceIdPrefix = "";
    public static String deviceIdSuffix = "";
}
