/*
 * Holds a product id and a payment result URL, which can only be read through its getters.
 */
package com.melvonex.app.models.entities;

public class PaymentInfo {


    private String product_id;
    private String payment_result_url;


    public String getPayment_result_url() {
        return payment_result_url;
    }

    public String getProduct_id() {
        return product_id;
    }

}
