/*
 * Connects to Google Play Billing, turns the monthly and annual subscription offers into plan
 * objects and tracks the user's purchases. The owner's ON_CREATE builds the client, and a
 * successful setup then starts both the product-details query and the purchase query. Purchases
 * reach processPurchases, which publishes them on activePurchasesFlow; every premium flow is
 * derived from that flow. Completed, unacknowledged purchases are posted to the server by the
 * companion's acknowledgePurchase on IO coroutines.
 */
package com.zalbevio.woo.data.repository.billing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.api.SubscriptionApi
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model2.AnnualSubscriptionPlan
import app.model2.MonthlySubscriptionPlan
import app.livesession.SubscriptionDataRequest
import app.livesession.SubscriptionReceiptRequest
import app.livesession.SubscriptionRequest
import app.data.model.BaseResponse
import timber.log.Timber
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.ProductDetails
import org.json.JSONObject

/**
 * Every Play callback below lands on this one object. create() must run before any method that
 * touches billingClient.
 */
class BillingRepository(
    val application: Application,
    val api: SubscriptionApi
) : PurchasesUpdatedListener, LifecycleObserver, BillingClientStateListener, ProductDetailsResponseListener {

    /**
     * Null until the first successful details response, then the plans built from it, so an empty
     * list means the query succeeded with nothing usable.
     */
    val productDetailsFlow = MutableStateFlow<List<Any>?>(null)
    val trialEligibilityFlow = MutableStateFlow<Boolean?>(null)
    val activePurchasesFlow = MutableStateFlow<List<Purchase>?>(null)
    val purchaseEvents = MutableSharedFlow<Any>()
    val billingEvents = MutableSharedFlow<Any>()
    @JvmField
    val restoringFlag = MutableStateFlow(false)

    @JvmField
    var initialized: Boolean = false

    /** Whether a subscription counts as active when the purchases list holds none: it doesn't. */
    val subscriptionActive: Boolean? get() = false
    var queryInProgress = false

    /**
     * Assigned only in create(); calling destroy() or queryPurchases() first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Maps null to an empty list, so collectors never see null, even before the first purchase
     * query.
     */
    val activePurchases = activePurchasesFlow.map { it.orEmpty() }
    /**
     * False for both null and empty; no purchase-state filter is applied, so a pending purchase
     * also counts as true.
     */
    val hasActivePurchase = activePurchasesFlow.map { !it.isNullOrEmpty() }

    /** Whether the user has Pro, under the names the feed and profile screens read it by. */
    val premiumState get() = hasActivePurchase

    /**
     * Returns the same flow object as hasActivePurchase, as purchaseCollector does, so all three
     * names report the same value.
     */
    val isPremiumFlow get() = hasActivePurchase

    val purchaseCollector get() = hasActivePurchase

    /**
     * Builds a fresh client with this object as purchase listener and pending one-time purchases
     * enabled, then connects; the result arrives in onBillingSetupFinished.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Timber.d("ON_CREATE")
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        if (application == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases(pendingPurchasesParams).build()
        if (!billingClient.isReady()) {
            Timber.d("Starting BillingClient connection")
            billingClient.startConnection(this)
        }
    }

    /**
     * Ends the connection only when it is ready; the client is not rebuilt here, so a new
     * connection needs another create().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("ON_DESTROY")
        if (billingClient.isReady()) {
            Timber.d("Closing BillingClient connection - It can only be used once")
            billingClient.endConnection()
        }
    }

    override fun onBillingServiceDisconnected() = Timber.d("onBillingServiceDisconnected")

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: ${billingResult.responseCode} - $debugMessage")

        // Any code other than 0, the library's OK code, ends setup here without querying products
        // or purchases.
        if (billingResult.responseCode == 0) {
            val paramsBuilder = QueryProductDetailsParams.newBuilder()
            // Annual entry first; these IDs must match those handled in onProductDetailsResponse,
            // or the product is logged as unhandled.
            val queryProductDetailsParamsList = listOf(
                "woo_subscription_annual",
                "woo_subscription_monthly"
            ).map { productId ->
                val productBuilder = QueryProductDetailsParams.Product.newBuilder()
                productBuilder.setProductType("subs")
                productBuilder.setProductId(productId)
                if (productId == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                productBuilder.build()
            }
            if (queryProductDetailsParamsList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // Distinct zzb() values, skipping "play_pass_subs"; more than one aborts with an
            // exception before any query is sent.
            val productTypes = HashSet<String>()
            for (product in queryProductDetailsParamsList) {
                if ("play_pass_subs" != product.zzb()) {
                    productTypes.add(product.zzb())
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.setProductList(queryProductDetailsParamsList)
            val params = paramsBuilder.build()

            // Both queries run independently, so product details and purchases can arrive in
            // either order.
            billingClient.queryProductDetailsAsync(params, this)

            queryPurchases(showStatusLoading = true)
        }
    }

    /**
     * Only code 0 publishes anything; every error code is just logged and leaves both flows with
     * their previous values.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onProductDetailsResponse: $responseCode $debugMessage")

        when (responseCode) {
            -2, 1, 7, 8, 12 -> Timber.d("Received error $responseCode when retrieving products!")
            -1, 2, 3, 4, 5, 6 -> Timber.d("Received error $responseCode when retrieving products!")
            0 -> {
                Timber.d("${list.size} products available")
                val subscriptionPlans = mutableListOf<Any>()
                for (productDetail in list) {
                    val productId = productDetail.productId

                    // The offer's whole tag list must equal basePlanIds, so ["base"] matches while
                    // ["base", "promo"] or an empty list do not.
                    val baseOffer = productDetail.subscriptionOfferDetails?.firstOrNull { it.offerTags == basePlanIds }
                    // The most expensive phase becomes the price, e.g. phases of 0 and 9,990,000
                    // micros give 9,990,000.
                    val pricingPhase = baseOffer?.pricingPhases?.pricingPhaseList?.maxByOrNull { it.priceAmountMicros }

                    if (baseOffer == null) {
                        Timber.e("Got product ($productId but couldn't determine the base offer!")
                        continue
                    }

                    if (pricingPhase == null) {
                        Timber.e("Got product ($productId but couldn't determine the final phase of the offer!")
                        continue
                    }

                    when (productId) {
                        "woo_subscription_monthly" -> {
                            subscriptionPlans += MonthlySubscriptionPlan(
                                price = pricingPhase.priceAmountMicros,
                                formattedPrice = pricingPhase.formattedPrice,
                                currencyCode = pricingPhase.priceCurrencyCode,
                                productDetail = productDetail,
                                offerToken = baseOffer.offerToken,
                            )
                        }
                        "woo_subscription_annual" -> {
                            val offers = productDetail.subscriptionOfferDetails
                            // Any offer tagged "annual-trial" supplies the purchase token, while
                            // price and currency still come from the base offer's phase.
                            val annualTrialOffer = offers?.firstOrNull { it.offerTags.contains("annual-trial") }
                            subscriptionPlans += AnnualSubscriptionPlan(
                                price = pricingPhase.priceAmountMicros,
                                formattedPrice = pricingPhase.formattedPrice,
                                currencyCode = pricingPhase.priceCurrencyCode,
                                productDetail = productDetail,
                                offerToken = annualTrialOffer?.offerToken ?: baseOffer.offerToken,
                            )
                            // Set per annual product, but the check over all products after the
                            // loop overwrites it.
                            trialEligibilityFlow.value = annualTrialOffer != null
                        }
                        else -> Timber.e("Unhandled product: $productId")
                    }
                }
                // Replaces the whole list, so a product skipped on this run disappears from the
                // flow.
                productDetailsFlow.value = subscriptionPlans

                // ensures we always emit a boolean value
                if (list.isNotEmpty()) {
                    // True if any returned product, not just the annual one, has an offer tagged
                    // "annual-trial"; an empty product list gives false.
                    trialEligibilityFlow.value =
                        list.any { offer -> offer.subscriptionOfferDetails?.any { it.offerTags.contains("annual-trial") } == true }
                } else {
                    trialEligibilityFlow.value = false
                }
            }
            else -> Timber.e("This error was unexpected! $responseCode")
        }
    }

    /**
     * Only codes 0 and 7 hand the list to processPurchases as new purchases; the rest are only
     * logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: $responseCode $debugMessage")

        when (responseCode) {
            0 -> processPurchases(list, isNewPurchase = true)
            1 -> {
                Timber.d("onPurchasesUpdated: User canceled the purchase")
            }
            2 -> Timber.d("Billing is not available")
            5 -> {
                Timber.d("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.")
            }
            7 -> {
                Timber.d("onPurchasesUpdated: The user already owns this item")
                // An already-owned item is treated like a fresh purchase, so it gets acknowledged
                // if it is still unacknowledged.
                processPurchases(list, isNewPurchase = true)
            }
            else -> Timber.e("Unhandled response! $responseCode")
        }

        // Runs for every response code, including cancels; the scope is made on the spot and kept
        // nowhere, so destroy() does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            handlePurchaseResponse(responseCode)
        }
    }

    /**
     * Publishes the list first, so collectors see purchases before the acknowledgement or restore
     * sync, which follow on separate IO coroutines.
     */
    fun processPurchases(
        purchases: List<Purchase>?,
        isNewPurchase: Boolean,
    ) {
        Timber.d("Active purchases: ${purchases?.size}")
        activePurchasesFlow.value = purchases

        logAcknowledgementStatus(purchases)

        if (isNewPurchase) acknowledgePurchases(purchases)

        if (restoringFlag.value == true) {
            Timber.d("Restoring purchases: Syncing")
            CoroutineScope(Dispatchers.IO).launch {
                syncRestoredPurchases(purchases)
            }
        }
    }

    private fun logAcknowledgementStatus(purchases: List<Purchase>?) {
        var acknowledged = 0
        var unacknowledged = 0
        for (purchase in purchases ?: emptyList()) {
            if (purchase.isAcknowledged) {
                acknowledged++
            } else {
                unacknowledged++
            }
        }
        Timber.d("logAcknowledgementStatus: acknowledged=$acknowledged unacknowledged=$unacknowledged")
    }

    /**
     * Posts each purchase in turn inside one IO coroutine; the Boolean each call returns is
     * ignored, so a failure is not retried here.
     */
    private fun acknowledgePurchases(purchases: List<Purchase>?) {
        if (purchases.isNullOrEmpty()) {
            Timber.d("Nothing to acknowledge")
            return
        }
        // Only purchased (not pending) purchases that are not yet acknowledged
        val unacknowledgedPurchases = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
        }
        if (unacknowledgedPurchases.isEmpty()) {
            Timber.d("Nothing to acknowledge")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                unacknowledgedPurchases.forEach { acknowledgePurchase(this@BillingRepository, it) }
            }
        }
    }

    /**
     * A client that is not ready only gets a log line; both jobs still launch in separate scopes,
     * with no order between them.
     */
    fun queryPurchases(showStatusLoading: Boolean) {
        Timber.d("queryPurchases")
        if (!billingClient.isReady()) {
            Timber.d("BillingClient is not ready yet!")
        }

        CoroutineScope(Dispatchers.IO).launch {
            refreshPurchases()
        }

        CoroutineScope(Dispatchers.IO).launch {
            syncPurchases(showStatusLoading)
        }
    }

    companion object {
        /**
         * Compared with an offer's entire tag list, not searched within it.
         */
        val basePlanIds: List<String> = listOf("base")

        /**
         * Sends the receipt and signature to the server; returns true only for a successful HTTP
         * response whose body status is "ok", otherwise false.
         */
        @JvmStatic
        @JvmName("acknowledgePurchase")
        internal suspend fun acknowledgePurchase(
            repository: BillingRepository,
            purchase: Purchase
        ): Boolean {
            val purchaseJson = JSONObject(purchase.originalJson) // Access the raw JSON

            val orderId = purchaseJson.optString("orderId").takeIf { it.isNotEmpty() }
            // Only the first product ID is sent; a purchase with no products makes first() throw
            // NoSuchElementException.
            val productId = purchase.products.first()
            
            // purchaseState is 2 only when the JSON value is 4, otherwise 1, including when
            // missing since the default is PURCHASED; the token falls back from "token" to
            // "purchaseToken", and acknowledged defaults to true.
            val receipt = SubscriptionReceiptRequest(
                orderId = orderId,
                packageName = purchaseJson.optString("packageName"),
                productId = productId,
                purchaseTime = purchaseJson.optLong("purchaseTime"),
                purchaseState = if (purchaseJson.optInt("purchaseState", Purchase.PurchaseState.PURCHASED) != 4) 1 else 2,
                purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken")),
                autoRenewing = purchaseJson.optBoolean("autoRenewing"),
                acknowledged = purchaseJson.optBoolean("acknowledged", true)
            )

            val request = SubscriptionRequest(
                receipt = SubscriptionDataRequest(
                    receipt = receipt,
                    signature = purchase.signature
                )
            )

            Timber.d("Sending subscription request for product $productId")

            val response = repository.api.createSubscription(subscription = request)

            if (response.isSuccessful) {
                val body = response.body() as BaseResponse?
                val status = body?.status.also {
                    // also is inline, so this return exits acknowledgePurchase itself.
                    if(it == "ok") {
                        Timber.d("Successfully acknowledged purchase!");

                        return true
                    }
                }

                Timber.d("Acknowledged purchase send but different status: $status");

                return false
            }

            Timber.d("Acknowledged purchase error: ${response.message()}")
            return false
        }
    }
}
