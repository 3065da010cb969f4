/*
 * Response wrapper holding a single PaymentInfo object in the field paymentinfo.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.PaymentInfo;
import com.garrinix.model.server.BaseResponse;

public class PaymentInfoResponse extends BaseResponse {

    public PaymentInfo paymentinfo;
}
