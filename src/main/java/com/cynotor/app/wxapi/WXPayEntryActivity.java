/*
 * Receives WeChat payment results and turns them into events on the event bus. The API object is
 * created in onCreate and handles the launching intent; onNewIntent hands any later intent to the
 * same object. The SDK then calls onResp, which maps success, cancel and general error codes to
 * PayResultMsg codes 1, -1 and 0 and closes the screen.
 */
package com.cynotor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);

        api.handleIntent(getIntent(), this);
    }

    // 接收微信发过来的请求或者响应结果
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent
        // instead of the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 在onReq方法内可以获取到微信终端发过来的消息
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 在onResp方法内处理微信返回给第三方应用程序的结果,并发送相应的msg
     */
    @Override
    public void onResp(BaseResp resp) {
        // The message defaults to the SDK's error text, which is what the ERR_COMM case posts
        // unchanged.
        String msg = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + resp.errStr + ",," + resp.transaction + ",," + resp.errCode);
        // Only pay responses are handled; for any other type, or an error code outside the three
        // cases, no event is posted and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = "支付成功";
                    // Listeners tell outcomes apart by the first field: 1 for success, -1 for
                    // cancel and 0 for a general error.
                    EventBusManager.getInstance().post(new PayResultMsg(1, msg));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "支付取消";
                    EventBusManager.getInstance().post(new PayResultMsg(-1, msg));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusManager.getInstance().post(new PayResultMsg(0, msg));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 微信支付页统计
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 微信支付页统计
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }
}
