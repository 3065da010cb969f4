/*
 * Response wrapper holding a list of payment items in the public field paymentlist.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.PaymentItem;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class PaymentListResponse extends BaseResponse {

    public ArrayList<PaymentItem> paymentlist;
}
