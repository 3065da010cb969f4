/*
 * Adds a PaymentInfo payload from the entities package to the fields of BaseResponse.
 */
package com.melvonex.app.models.server;

import com.melvonex.app.models.entities.BaseResponse;
import com.melvonex.app.models.entities.PaymentInfo;

public class PaymentInfoResponse extends BaseResponse {
    public PaymentInfo paymentinfo;
}
