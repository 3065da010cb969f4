package com.melvonex.app.model.server;

import com.melvonex.app.model.PaymentInfo;
import com.melvonex.app.models.entities.BaseResponse;

/**
 * Wraps the PaymentInfo from com.melvonex.app.model, not the same-named class in models.entities.
 */
public class PaymentInfoResponse extends BaseResponse {
    public PaymentInfo paymentinfo;
}
