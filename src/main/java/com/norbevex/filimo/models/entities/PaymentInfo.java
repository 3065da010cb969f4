/*
 * Payment record giving a result URL and a product id through getters.
 */
package com.norbevex.filimo.models.entities;

public class PaymentInfo {

    private String payment_result_url;
    private String product_id;

    public String getPayment_result_url() {
        return payment_result_url;
    }

    public String getProduct_id() {
        return product_id;
    }
}
