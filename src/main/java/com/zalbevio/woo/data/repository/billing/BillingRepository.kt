package com.zalbevio.woo.data.repository.billing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.widget.j_2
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
import w7.u_2
import w7.v_2
import w7.x_2
import com.android.billingclient.api.ProductDetails
import org.json.JSONObject

class BillingRepository(
    val application: Application,
    val api: SubscriptionApi
) : PurchasesUpdatedListener, LifecycleObserver, BillingClientStateListener, ProductDetailsResponseListener {

    val productDetailsFlow = MutableStateFlow<List<Any>?>(null)
    val trialEligibilityFlow = MutableStateFlow<Boolean?>(null)
    val activePurchasesFlow = MutableStateFlow<List<Purchase>?>(null)
    val purchaseEvents = MutableSharedFlow<Any>()
    val billingEvents = MutableSharedFlow<Any>()
    val restoringFlag = MutableStateFlow(false)

    var initialized: Boolean = false
    var queryInProgress = false

    lateinit var billingClient: BillingClient

    val activePurchases = activePurchasesFlow.map { it.orEmpty() }
    val hasActivePurchase = activePurchasesFlow.map { !it.isNullOrEmpty() }

    /** Whether the user has Pro, under the names the feed and profile screens read it by. */
    val premiumState get() = hasActivePurchase

    val isPremiumFlow get() = hasActivePurchase

    val purchaseCollector get() = hasActivePurchase

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Timber.d("ON_CREATE")
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        if (application == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (!pendingPurchasesParams.a) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases(pendingPurchasesParams).build()
        if (!billingClient.isReady()) {
            Timber.d("Starting BillingClient connection")
            // Binds to the Play Store billing service and reports the outcome to f()
            if (billingClient.isReady()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.h(x_2.b(6))
                f(w7.z_2.g)
            } else if (billingClient.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val result = w7.z_2.c
                billingClient.g(x_2.a(37, 6, result))
                f(result)
            } else if (billingClient.a == 3) {
                zzb.zzk(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val result = w7.z_2.h
                billingClient.g(x_2.a(38, 6, result))
                f(result)
            } else {
                billingClient.a = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                billingClient.h = v_2(billingClient, this)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services = billingClient.e.packageManager.queryIntentServices(intent, 0)
                var failureReason = 1
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = componentName
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            if (billingClient.e.bindService(serviceIntent, billingClient.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            failureReason = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            failureReason = 40
                        }
                    }
                } else {
                    failureReason = 41
                }
                billingClient.a = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val result = w7.z_2.b
                billingClient.g(x_2.a(failureReason, 6, result))
                f(result)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("ON_DESTROY")
        if (billingClient.isReady()) {
            Timber.d("Closing BillingClient connection - It can only be used once")
            billingClient.h(x_2.b(12))
            try {
                if (billingClient.d != null) {
                    billingClient.d.g()
                }
                if (billingClient.h != null) {
                    val connection = billingClient.h
                    synchronized(connection.a) {
                        connection.c = null
                        connection.b = true
                    }
                }
                if (billingClient.h != null && billingClient.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.")
                    billingClient.e.unbindService(billingClient.h)
                    billingClient.h = null
                }
                billingClient.g = null
                val executor = billingClient.v
                if (executor != null) {
                    executor.shutdownNow()
                    billingClient.v = null
                }
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                billingClient.a = 3
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: ${billingResult.responseCode} - $debugMessage")

        if (billingResult.responseCode == 0) {
            val paramsBuilder = androidx.appcompat.widget.m_2()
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
            val productTypes = HashSet<String>()
            for (product in queryProductDetailsParamsList) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.F = zzai.zzj(queryProductDetailsParamsList)
            val params = paramsBuilder.build()

            // Queries the product details; failures are reported to g() with an empty list
            if (!billingClient.isReady()) {
                val result = w7.z_2.h
                billingClient.g(x_2.a(2, 7, result))
                g(result, ArrayList())
            } else if (!billingClient.p) {
                zzb.zzk("BillingClient", "Querying product details is not supported.")
                val result = w7.z_2.n
                billingClient.g(x_2.a(20, 7, result))
                g(result, ArrayList())
            } else if (billingClient.f(
                    u_2(billingClient, params, this, 2),
                    30000L,
                    j_2(billingClient, this, 12),
                    billingClient.b()
                ) == null
            ) {
                val result = billingClient.d()
                billingClient.g(x_2.a(25, 7, result))
                g(result, ArrayList())
            }

            queryPurchases(showStatusLoading = true)
        }
    }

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

                    val baseOffer = productDetail.subscriptionOfferDetails?.firstOrNull { it.offerTags == basePlanIds }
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
                            val offers = productDetail.h
                            val annualTrialOffer = offers?.firstOrNull { it.offerTags.contains("annual-trial") }
                            subscriptionPlans += AnnualSubscriptionPlan(
                                price = pricingPhase.priceAmountMicros,
                                formattedPrice = pricingPhase.formattedPrice,
                                currencyCode = pricingPhase.priceCurrencyCode,
                                productDetail = productDetail,
                                offerToken = annualTrialOffer?.offerToken ?: baseOffer.offerToken,
                            )
                            trialEligibilityFlow.value = annualTrialOffer != null
                        }
                        else -> Timber.e("Unhandled product: $productId")
                    }
                }
                productDetailsFlow.value = subscriptionPlans

                // ensures we always emit a boolean value
                if (list.isNotEmpty()) {
                    trialEligibilityFlow.value =
                        list.any { offer -> offer.subscriptionOfferDetails?.any { it.offerTags.contains("annual-trial") } == true }
                } else {
                    trialEligibilityFlow.value = false
                }
            }
            else -> Timber.e("This error was unexpected! $responseCode")
        }
    }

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
                processPurchases(list, isNewPurchase = true)
            }
            else -> Timber.e("Unhandled response! $responseCode")
        }

        CoroutineScope(Dispatchers.IO).launch {
            handlePurchaseResponse(responseCode)
        }
    }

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
        val basePlanIds: List<String> = listOf("base")

        internal suspend fun acknowledgePurchase(
            repository: BillingRepository,
            purchase: Purchase
        ): Boolean {
            val purchaseJson = JSONObject(purchase.originalJson) // Access the raw JSON

            val orderId = purchaseJson.optString("orderId").takeIf { it.isNotEmpty() }
            val productId = purchase.products.first()
            
            val receipt = SubscriptionReceiptRequest(
                orderId = orderId,
                packageName = purchaseJson.optString("packageName"),
                productId = productId,
                purchaseTime = purchaseJson.optLong("purchaseTime"),
                purchaseState = if (purchaseJson.optInt("purchaseState", Purchase.PurchaseState.PURCHASED) != 4) 1 else 2,
                purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken")),
                isAutoRenewing = purchaseJson.optBoolean("autoRenewing"),
                isAcknowledged = purchaseJson.optBoolean("acknowledged", true)
            )

            val request = SubscriptionRequest(
                subscriptionData = SubscriptionDataRequest(
                    subscriptionReceipt = receipt,
                    userId = purchase.signature
                )
            )

            Timber.d("Sending subscription request for product $productId")

            val response = repository.api.createSubscription(request = request)

            if (response.a.T) {
                val body = response.b as BaseResponse?
                val status = body?.status.also {
                    if(it == "ok") {
                        Timber.d("Successfully acknowledged purchase!");

                        return true
                    }
                }

                Timber.d("Acknowledged purchase send but different status: $status");

                return false
            }

            Timber.d("Acknowledged purchase error: ${response.a.G}")
            return false
        }
    }
}
