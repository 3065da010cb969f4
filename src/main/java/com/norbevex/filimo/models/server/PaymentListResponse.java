/*
 * Extends BaseResponse with one public list of PaymentItem entries held in the paymentlist field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.PaymentItem;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class PaymentListResponse extends BaseResponse {
	public ArrayList<PaymentItem> paymentlist;
}
