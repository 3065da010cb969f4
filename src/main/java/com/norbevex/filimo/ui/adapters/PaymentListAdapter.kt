/*
 * Shows payment history rows with the payment date and time, the fee with its currency, and the
 * title. No click wiring is overridden here. Each view holder creates its own time and number
 * formatters on first use and reuses them on every bind.
 */
package com.norbevex.filimo.ui.adapters

import android.view.View
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.lazyFast
import com.norbevex.filimo.models.entities.PaymentHistoryItem
import com.norbevex.filimo.utils.ZinuDateUtils
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PaymentListAdapter : BaseLceAdapter<PaymentListAdapter.PaymentListViewHolder, PaymentHistoryItem>() {

    override fun getLayout(viewType: Int) = R.layout.item_payment_list_item

    override fun getViewHolder(parent: View, viewType: Int) = PaymentListViewHolder(parent)

    class PaymentListViewHolder(itemView: View) : BaseViewHolder<PaymentHistoryItem>(itemView) {

        // A 24-hour "HH:mm" pattern; this instance belongs to one holder and is used only from
        // bind.
        private val paymentTimeFormatter by lazyFast {
            SimpleDateFormat("HH:mm", Locale("fa"))
        }

        private val feeFormatter by lazyFast {
            // Groups thousands, e.g. 1500000 becomes "1,500,000"; the grouping sign comes from the
            // default locale's symbols.
            DecimalFormat("#,###")
        }

        override fun bind(currentItem: PaymentHistoryItem) {
            // The date comes from ZinuDateUtils and the time from the formatter, both filled into
            // the payment_date_token string; a null pay_date leaves the text empty.
            itemView.findViewById<TextView>(R.id.payment_list_item_date_tv).text = currentItem.pay_date?.let { payDate ->
                itemView.resources.getString(
                        R.string.payment_date_token,
                        ZinuDateUtils.getSlashedDate(payDate),
                        paymentTimeFormatter.format(payDate)
                )
            } ?: ""

            // The formatted fee and the currency are separated by a space, e.g. a fee of 250000 is
            // shown as "250,000" followed by the currency.
            itemView.findViewById<TextView>(R.id.payment_list_item_price_tv).text = "${feeFormatter.format(currentItem.fee)} ${currentItem.currency}"
            itemView.findViewById<TextView>(R.id.payment_list_item_name_tv).text = currentItem.title
        }
    }
}
