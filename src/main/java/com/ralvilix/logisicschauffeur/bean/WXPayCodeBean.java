package com.ralvilix.logisicschauffeur.bean;

/**
 * WeChat pay result posted on the EventBus; SelectPaymentActivity reads the code.
 */
public class WXPayCodeBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
