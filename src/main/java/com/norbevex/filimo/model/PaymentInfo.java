/*
 * Holds a payment's product id, result URL, consumption, type/value pair and pay method. toString
 * lists product id, result URL, type and value, leaving out consumption and pay_method.
 */
package com.norbevex.filimo.model;

import com.norbevex.filimo.models.entities.Consumption;

public class PaymentInfo {
    private String payment_result_url;
    private String product_id;
    public Consumption consumption;
    public String type;
    public String value;
    public String pay_method;

    public String getPayment_result_url() {
        return payment_result_url;
    }

    public String getProduct_id() {
        return product_id;
    }

    @Override
    public String toString() {
        return String.format(
                "product_id:[%s], payment_result_url[%s], type:[%s], value:[%s]",
                product_id, payment_result_url, type, value);
    }
}
