/*
 * Checks that taking WXEntryActivity through setup and then pause logs exactly one page-start line
 * and one page-end line under LogUtils.TAG.
 */
package com.cynotor.app.wxapi;

import static org.junit.Assert.assertEquals;

import com.commonlib.util.LogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void recordsPageStartAndEnd() {
        Robolectric.buildActivity(WXEntryActivity.class).setup().pause();
        List<String> lines = ShadowLog.getLogsForTag(LogUtils.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // These are StatisticsManager's onResume and onPause messages for the page name
        // WXEntryActivity, in that order.
        assertEquals(List.of("页面开始：WXEntryActivity", "页面结束：WXEntryActivity"), lines);
    }
}
