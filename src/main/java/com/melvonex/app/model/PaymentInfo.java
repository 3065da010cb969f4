/*
 * Holds payment details. product_id and payment_result_url are exposed only through getters, and
 * the other four fields are public.
 */
package com.melvonex.app.model;

import com.melvonex.app.models.entities.Consumption;

public class PaymentInfo {
    public String type;
    public String value;
    public Consumption consumption;
    public String pay_method;
    private String product_id;
    private String payment_result_url;


    public String getPayment_result_url() {
        return payment_result_url;
    }

    public String getProduct_id() {
        return product_id;
    }

    @Override

    public String toString() {
        // Only four fields are printed, so consumption and pay_method are left out, and a null
        // field shows as null.
        return String.format("product_id:[%s], payment_result_url[%s], type:[%s], value:[%s]", product_id, payment_result_url, type, value);

    }

}
