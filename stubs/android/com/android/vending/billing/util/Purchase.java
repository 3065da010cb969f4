// Stand-in for the in-app billing helper's purchase (see IabHelper): made only by tests in this
// package, never by the stand-in itself.
package com.android.vending.billing.util;

public class Purchase {
    private final String sku;
    private final String token;
    private final String originalJson;

    Purchase(String sku, String token, String originalJson) {
        this.sku = sku;
        this.token = token;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
