/*
 * Event object posted on EventBus that pairs an int pay result with a message, both set only in
 * the constructor.
 */
package com.waquan.entity.eventbusBean;

public class PayResultMsg {
    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
