/*
 * Runs a paid-upgrade screen. setupViews shows the toolbar logo and pro label and hooks the two
 * legal links. observeViewModel first attaches the view model's repository to this activity's
 * lifecycle, then sends five LiveData streams to ElroBexObserver instances that differ only by the
 * index 0 to 4. The companion object holds a blocking dialog with one OK button and a price
 * formatter.
 */
package com.zalbevio.woo.feature.elrobex

import actions.DialogActions
import android.os.Bundle
import com.zalbevio.woo.R
import app.binding.ElroBexBaseBinding as ActivityProPaymentBinding
import app.model2.DialogButton
import java.text.NumberFormat
import java.util.Currency
import app.model2.DialogConfig as DialogModel
import app.model2.TextResource as ResourceText
import app.elrobex.LegalLinkClickListener
import app.elrobex.ElroBexObserver as ProPaymentStateHandler
import app.woo.base.WooBaseActivity as BaseActivity
import app.base.ObserverAdapter as ObserverWrapper
import app.base.showBlockingMessage

class ElroBexActivity : BaseActivity<ActivityProPaymentBinding, ElroBexViewModel>(19) {

    override fun getLayoutId() = R.layout.activity_pro_payment

    override fun getViewModelClass() = ElroBexViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar?.logoVisible = true
        toolbar?.labelProVisible = true
        (binding as ActivityProPaymentBinding).likPrivacyPolicy.setOnClickListener(LegalLinkClickListener(this, 1))
        (binding as ActivityProPaymentBinding).likTerms.setOnClickListener(LegalLinkClickListener(this, 0))
    }

    override fun observeViewModel() {
        // The repository must be a LifecycleObserver to be added here, and from then on it gets
        // this activity's lifecycle events.
        lifecycle.addObserver((vm as ElroBexViewModel).repository)

        (vm as ElroBexViewModel).purchases.observe(this, ObserverWrapper(21, ProPaymentStateHandler(this, 0)))
        (vm as ElroBexViewModel).products.observe(this, ObserverWrapper(21, ProPaymentStateHandler(this, 1)))
        (vm as ElroBexViewModel).errors.observe(this, ObserverWrapper(21, ProPaymentStateHandler(this, 2)))
        (vm as ElroBexViewModel).loading4.observe(this, ObserverWrapper(21, ProPaymentStateHandler(this, 3)))

        (vm as ElroBexViewModel).subscriptions.observe(this, ObserverWrapper(21, ProPaymentStateHandler(this, 4)))
    }

    companion object {

        @JvmField
        val NO_VALUE: Int = 0x0000

        @JvmStatic
        fun showPurchaseFailedDialog(activity: ElroBexActivity) = activity.run {
            showBlockingMessage(
                activity,
                DialogModel(
                    description = ResourceText(R.string.subscriptions_purchase_failed_description),
                    positiveButton = DialogButton(R.string.general_ok, DialogActions.OK),
                )
            )
        }

        @JvmStatic
        fun formatPrice(price: Float?, currencyCode: String): String {
            val symbols = listOf("€", "$", "£")

            val nf = numberFormat()
            nf.currency = Currency.getInstance(currencyCode)
            val value = nf.format(price)

            symbols.forEach {
                // Only a symbol at the very start counts, so text like "9,50 €" or "US$9.50" comes
                // back unchanged, and first() keeps just the one-character symbol.
                if (value.startsWith(it)) {
                    // put a space between the leading currency symbol and the amount
                    val result = value.first() + " " + value.substring(1).trim()

                    return result
                }
            }

            return value
        }

        /**
         * A new formatter is built on each call, so calls share no formatter state.
         */
        private fun numberFormat() = NumberFormat.getCurrencyInstance().apply { maximumFractionDigits = 2 }
    }
}
