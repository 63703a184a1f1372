/*
 * Holds the data of one payment callback: the raw JSON text, a code-and-payload wrapper, an
 * error-code result, the payment method as an int and a prepay id. Each value is reached only
 * through plain getters and setters. A static field keeps one shared instance, set through
 * setPaymentBean.
 */
package com.jz.jzdj.pay;

import java.io.Serializable;

/*
支付回调
 */
public class PaymentBean implements Serializable {
    /**
     * Class-wide slot; each setPaymentBean call, including one with null, replaces the previous
     * instance.
     */
    private static PaymentBean paymentBean;

    // 微信支付
    public static final int PAY_METHOD_WX = 2;
    /**
     * payType is a plain int and setPayType does not check it against these constants.
     */
    public static final int PAY_METHOD_ZFB = 4;

    public static void setPaymentBean(PaymentBean paymentBeanIn) {
        paymentBean = paymentBeanIn;
    }

    private String jsonStrCallback;
    private ValueHolder payMsgBean;
    private PayResult payResult;
    private int payType;
    private String prepayId;

    public String getJsonStrCallback() {
        return jsonStrCallback;
    }

    public ValueHolder getPayMsgBean() {
        return payMsgBean;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setJsonStrCallback(String jsonStrCallback) {
        this.jsonStrCallback = jsonStrCallback;
    }

    public void setPayMsgBean(ValueHolder payMsgBean) {
        this.payMsgBean = payMsgBean;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public static class PayResult implements Serializable {
        private int errCode;

        public int getErrCode() {
            return errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }
    }

    /**
     * Generic code-and-payload pair; payMsgBean uses it without a type argument, so getData there
     * returns Object.
     */
    public static class ValueHolder<T> {
        public int code;
        public T data;

        public int getCode() {
            return code;
        }

        public T getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

}
