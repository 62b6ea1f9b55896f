/*
 * Drives WXPayEntryActivity with replies built the way the WeChat SDK sends them, and records each
 * PayResultMsg posted on the default EventBus as "code message". Pay codes 0, -2 and -1 must post
 * a result and finish the activity. Code -5, non-pay replies and plain intents must do neither. A
 * reply that arrives later through onNewIntent must behave like one delivered at launch.
 */
package com.cynotor.app.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * onPayResult fills this list synchronously, because the default EventBus delivers in the
     * posting thread when no thread mode is set.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg.getPayResult() + " " + msg.getMsg());
    }

    // Plays WeChat: sends the reply as the SDK does and returns the intent it starts.
    private static Intent reply(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records activity starts instead of launching them. So the intent built by
        // MMessageActV2.send is taken from the shadow application, and the token extra is then
        // added to it.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private static PayResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private boolean finishes(Intent intent) {
        // setup() runs create, start and resume, so this is true only if the activity called
        // finish() during those steps.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing();
    }

    @Test
    public void postsPayResultAndFinishes() {
        EventBus.getDefault().register(this);
        assertTrue(finishes(reply(pay(0, null))));
        assertTrue(finishes(reply(pay(-2, null))));
        assertTrue(finishes(reply(pay(-1, "网络错误"))));
        // Expected mapping: errCode 0 gives result 1 with 支付成功, -2 gives -1 with 支付取消, and -1
        // gives 0 with its errStr 网络错误 as the message.
        assertEquals(List.of("1 支付成功", "-1 支付取消", "0 网络错误"), posted);

        posted.clear();
        assertFalse(finishes(reply(pay(-5, null))));
        assertFalse(finishes(reply(new SendAuth.Resp())));
        assertFalse(finishes(new Intent()));
        assertEquals(List.of(), posted);

        // An activity started with an empty intent stays open. The pay reply then reaches it
        // through onNewIntent, and it must still post a result and finish.
        ActivityController<WXPayEntryActivity> later =
                Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup();
        later.newIntent(reply(pay(0, null)));
        assertTrue(later.get().isFinishing());
        assertEquals(List.of("1 支付成功"), posted);
        EventBus.getDefault().unregister(this);
    }
}
