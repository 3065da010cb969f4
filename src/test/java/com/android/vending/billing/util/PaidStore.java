package com.android.vending.billing.util;

/** For tests only: makes the billing stand-in's next purchase flow end with a purchase of the product. */
public final class PaidStore {
    public static void nextPurchase(String sku, String token) {
        IabHelper.nextPurchase = new Purchase(sku, token, "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\"}");
    }
}
