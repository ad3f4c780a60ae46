package com.cydadex.pay;

/**
 * The reply of the WeChat Pay unified order (pay/unifiedorder). The prepay id is only set when
 * both return_code and result_code are SUCCESS (see PayCommonUtil.doXMLParse).
 */
public class OrdersResult {
    /**
     * Stays null unless both codes were SUCCESS, so null means the reply gave no usable prepay id.
     */
    private String prepay_id;

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }
}
