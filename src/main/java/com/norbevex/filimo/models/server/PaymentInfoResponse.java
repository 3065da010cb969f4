/*
 * Extends BaseResponse with a single public PaymentInfo object held in the paymentinfo field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.PaymentInfo;
import com.garrinix.model.server.BaseResponse;

public class PaymentInfoResponse extends BaseResponse {
    public PaymentInfo paymentinfo;
}
