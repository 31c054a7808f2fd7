package com.zalbevio.woo.feature.elrobex

import com.zalbevio.woo.data.repository.billing.purchaseCollector
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.model2.PaymentPlan
import com.android.billingclient.api.BillingFlowParams
/* The library internals the copy below names (kept out of the build with it).
import billing.BillingEventFactory
import billing.BillingFlowParams
import billing.BillingFlowParamsBuilder
import billing.BillingResult
import billing.BillingResults
import billing.BuyIntentCallable
import billing.ExtendedBuyIntentCallable
import billing.OldPurchaseInfo
import billing.ProductDetails
import billing.ProductDetailsParams
import billing.SubscriptionFeatures
*/
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import com.zalbevio.woo.data.repository.billing.BillingRepository
/* The library internals the copy below names (kept out of the build with it).
import io.sentry.i3_2
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import subscription.SubscriptionUpdateParams
*/
import timber.log.Timber
import util.HashUtils

class ElroBexViewModel(val repository: BillingRepository) : BaseViewModel() {

    val purchases = repository.productDetailsFlow.asLiveData()
    val products = repository.trialEligibilityFlow.asLiveData()
    val errors = repository.purchaseEvents.asLiveData()
    val loading4 = repository.billingEvents.asLiveData()
    val subscriptions = repository.purchaseCollector.asLiveData()

    fun launchBillingFlow2(activity: ElroBexActivity, plan: PaymentPlan) {
        setLoading(true)

        if (!repository.billingClient.isReady) {
            Timber.e("launchBillingFlow: BillingClient is not ready")
        }

        /* Kept out of the build: a copy of the billing library's own launchBillingFlow (com.android.billingclient
           billing 7.1.1) with its internals under guessed names; the library itself runs it below.
        val params = BillingFlowParamsBuilder()

        val productDetailsParams = i3_2()

        val productDetails: ProductDetails = plan.productDetails
        productDetailsParams.F = productDetails

        if (productDetails.getOneTimeOfferDetails() != null) {
            val offerToken = productDetails.getOneTimeOfferDetails()!!.offerToken
            if (offerToken != null) {
                productDetailsParams.G = offerToken
            }
        }
        val offerTokenString: String = plan.offerToken
        if (TextUtils.isEmpty(offerTokenString)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }

        productDetailsParams.G = offerTokenString
        zzaa.zzc(
            productDetailsParams.F as ProductDetails?,
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        if ((productDetailsParams.F as ProductDetails).subscriptionOfferDetails != null) {
            zzaa.zzc(
                productDetailsParams.G as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }
        params.productDetailsParamsList = ArrayList(listOf(ProductDetailsParams(productDetailsParams)))

        val skuDetailsParamsList = params.skuDetailsList as ArrayList<*>?
        val skuDetailsListIsSet = skuDetailsParamsList != null && !skuDetailsParamsList.isEmpty()
        val productDetailsParamsListValue = params.productDetailsParamsList as List<*>?
        val productDetailsParamsListIsSet =
            productDetailsParamsListValue != null && !productDetailsParamsListValue.isEmpty()

        if (skuDetailsListIsSet || productDetailsParamsListIsSet) {
            if (skuDetailsListIsSet && productDetailsParamsListIsSet) {
                throw IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
            }
        } else {
            throw IllegalArgumentException("Details of the products must be provided.")
        }

        if (skuDetailsListIsSet) {
            if ((params.skuDetailsList as ArrayList<*>).contains(null)) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
            if ((params.skuDetailsList as ArrayList<*>).size > 1) {
                // Legacy SkuDetails entries cannot be handled here
                HashUtils.checkItem((params.skuDetailsList as ArrayList<*>)[0])
                throw NullPointerException()
            }
        } else {
            // Get the first productDetailsParams as a reference item for comparing all the other items in paramsList.
            val detailsParams = (params.productDetailsParamsList as List<*>)[0] as ProductDetailsParams
            for (i in (params.productDetailsParamsList as List<*>).indices) {
                val productDetailsParamsList =
                    (params.productDetailsParamsList as List<*>)[i] as ProductDetailsParams?
                        ?: throw IllegalArgumentException(
                            "ProductDetailsParams cannot be null."
                        )
                if (i != 0) {
                    if (productDetailsParamsList.productDetails.productType != detailsParams.productDetails.productType) {
                        if (productDetailsParamsList.productDetails.productType != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                }
            }
            val packageNameString: String =
                detailsParams.productDetails.originalJson.optString("packageName")
            for (productDetailsParams in params.productDetailsParamsList as List<*>) {
                productDetailsParams as ProductDetailsParams
                if (detailsParams.productDetails.productType != "play_pass_subs" && productDetailsParams.productDetails.productType != "play_pass_subs") {
                    if (packageNameString != productDetailsParams.productDetails.originalJson.optString(
                            "packageName"
                        )
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }
            }
        }

        // Populate BillingFlowParams to send these params
        val billingFlowParams = BillingFlowParams()
        if (skuDetailsListIsSet) {
            HashUtils.checkItem((params.skuDetailsList as ArrayList<*>)[0])
            throw NullPointerException()
        }
        billingFlowParams.isPackageNameSet = productDetailsParamsListIsSet &&
            !((params.productDetailsParamsList as List<*>)[0] as ProductDetailsParams)
                .productDetails.originalJson.optString("packageName").isEmpty()
        billingFlowParams.accountId = params.accountId as String?
        billingFlowParams.obfuscatedProfileId = params.obfuscatedProfileId as String?
        val oldPurchaseInfo = params.subscriptionUpdateParams as OldPurchaseInfo
        val oldSkuPurchaseToken =
            !TextUtils.isEmpty(oldPurchaseInfo.purchaseToken as String?) || !TextUtils.isEmpty(null)
        val oldSkuPurchaseId = !TextUtils.isEmpty(
            oldPurchaseInfo.originalExternalTransactionId as String?
        )
        if (oldSkuPurchaseToken && oldSkuPurchaseId) {
            throw IllegalArgumentException(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            )
        }
        if (!oldPurchaseInfo.isOptional) {
            if (!oldSkuPurchaseToken && !oldSkuPurchaseId) {
                throw IllegalArgumentException(
                    "Old SKU purchase information(token/id) or original external transaction id must be provided."
                )
            }
        }
        val subscriptionUpdate = SubscriptionUpdateParams()
        subscriptionUpdate.oldSkuPurchaseToken = oldPurchaseInfo.purchaseToken as String?
        subscriptionUpdate.prorationMode = oldPurchaseInfo.prorationMode
        subscriptionUpdate.originalExternalTransactionId =
            oldPurchaseInfo.originalExternalTransactionId as String?
        billingFlowParams.subscriptionUpdateParams = subscriptionUpdate
        val builderSkuDetails = params.skuDetailsList as ArrayList<*>?
        billingFlowParams.skuDetailsList =
            if (builderSkuDetails != null) ArrayList<Any?>(builderSkuDetails) else ArrayList<Any?>()
        billingFlowParams.isOfferPersonalized = params.isOfferPersonalized
        val builderProductDetails = params.productDetailsParamsList as List<*>?
        billingFlowParams.productDetailsParamsList =
            if (builderProductDetails != null) zzai.zzj(builderProductDetails) else zzai.zzk()

        val billingClient = repository.billingClient
        // Every exit of this block yields the result of the launch attempt.
        val billingResult: BillingResult = run launch@{
            if (billingClient.serviceConnection?.messenger == null) {
                val result = BillingResults.missingConnection
                billingClient.logEvent(BillingEventFactory.create(12, 2, result))
                return@launch result
            }
            if (!billingClient.isReady) {
                val result = BillingResults.serviceDisconnected
                billingClient.logEvent(BillingEventFactory.create(2, 2, result))
                billingClient.reportResult(result)
                return@launch result
            }
            // Set SkuDetails
            val skuDetails = ArrayList<Any?>()
            skuDetails.addAll(billingFlowParams.skuDetailsList)
            // Set ProductDetails
            val productDetails2: List<*> = billingFlowParams.productDetailsParamsList
            HashUtils.checkItem(zzan.zza(skuDetails, null))

            // Set product and sub type
            val productDetailsParam = zzan.zza(productDetails2, null) as ProductDetailsParams
            val sku: String = productDetailsParam.productDetails.productId
            val skuType: String = productDetailsParam.productDetails.productType
            if (skuType == "subs" && !billingClient.subscriptionsSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                val result = BillingResults.subscriptionsNotSupported
                billingClient.logEvent(BillingEventFactory.create(9, 2, result))
                billingClient.reportResult(result)
                return@launch result
            }

            val updateParams: SubscriptionUpdateParams = billingFlowParams.subscriptionUpdateParams
            // Any of these optional parameters requires support for extra buy intent params
            val hasAtLeastOneOptionalParam = (billingFlowParams.accountId != null
                    || (billingFlowParams.obfuscatedProfileId != null
                    || (updateParams.originalExternalTransactionId as String? != null
                    || (updateParams.prorationMode != 0
                    || (billingFlowParams.isPackageNameSet
                    || billingFlowParams.isOfferPersonalized)))))
            if (hasAtLeastOneOptionalParam && !billingClient.extraParamsSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                val result = BillingResults.extraParamsNotSupported
                billingClient.logEvent(BillingEventFactory.create(18, 2, result))
                billingClient.reportResult(result)
                return@launch result
            } else if (skuDetails.size > 1 && !billingClient.isMultiItemSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                val result = BillingResults.multiItemNotSupported
                billingClient.logEvent(BillingEventFactory.create(19, 2, result))
                billingClient.reportResult(result)
                return@launch result
            } else if (!productDetails2.isEmpty() && !billingClient.isProductDetailsSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val result = BillingResults.productDetailsNotSupported
                billingClient.logEvent(BillingEventFactory.create(20, 2, result))
                billingClient.reportResult(result)
                return@launch result
            }

            val buyIntentFuture: Future<*>?
            val enumeratedBillingResponseCode: Int
            if (billingClient.extraParamsSupported) {
                // Set PeN if needed
                val isPendingPurchaseSupported =
                    billingClient.pendingPurchasesSupported
                val isPendingSubscriptionsSupported =
                    billingClient.pendingSubsSupported
                val subscriptionFeatures: SubscriptionFeatures =
                    billingClient.subscriptionFeatures
                val productsEligibleForPendingPurchases =
                    subscriptionFeatures.productsEligibleForPendingPurchases
                val basePlansEligibleForPendingPurchases =
                    subscriptionFeatures.basePlansEligibleForPendingPurchases

                // Set AltBilling if needed
                val isAlternativeBillingSupported =
                    billingClient.isAlternativeBillingSupported
                val billingLibraryVersion: String = billingClient.playBillingVersion
                val buyIntentBundle = Bundle()
                buyIntentBundle.putString(
                    "playBillingLibraryVersion",
                    billingLibraryVersion
                )
                val subscriptionReplacementMode = billingFlowParams.subscriptionUpdateParams.prorationMode
                if (subscriptionReplacementMode != 0) {
                    buyIntentBundle.putInt("prorationMode", subscriptionReplacementMode)
                }
                if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                    buyIntentBundle.putString("accountId", billingFlowParams.accountId)
                }
                if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                    buyIntentBundle.putString(
                        "obfuscatedProfileId", billingFlowParams.obfuscatedProfileId
                    )
                }
                if (billingFlowParams.isOfferPersonalized) {
                    buyIntentBundle.putBoolean(
                        "isOfferPersonalizedByDeveloper", true
                    )
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentBundle.putStringArrayList(
                        "skusToReplace",
                        ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                    )
                }
                if (!TextUtils.isEmpty(billingFlowParams.subscriptionUpdateParams.oldSkuPurchaseToken as String?)) {
                    buyIntentBundle.putString(
                        "oldSkuPurchaseToken",
                        billingFlowParams.subscriptionUpdateParams.oldSkuPurchaseToken as String?
                    )
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentBundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(billingFlowParams.subscriptionUpdateParams.originalExternalTransactionId as String?)) {
                    buyIntentBundle.putString(
                        "originalExternalTransactionId",
                        billingFlowParams.subscriptionUpdateParams.originalExternalTransactionId as String?
                    )
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentBundle.putString("paymentsPurchaseParams", null)
                }
                if (isPendingPurchaseSupported && productsEligibleForPendingPurchases) {
                    buyIntentBundle.putBoolean(
                        "enablePendingPurchases", true
                    )
                }
                if (isPendingSubscriptionsSupported && basePlansEligibleForPendingPurchases) {
                    buyIntentBundle.putBoolean(
                        "enablePendingPurchaseForSubscriptions", true
                    )
                }
                if (isAlternativeBillingSupported) {
                    buyIntentBundle.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuDetails.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val iterator = skuDetails.iterator()
                    if (iterator.hasNext()) {
                        HashUtils.checkItem(iterator.next())
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        buyIntentBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetails.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetails.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetails.size - 1)
                        if (1 < skuDetails.size) {
                            HashUtils.checkItem(skuDetails[1])
                            throw NullPointerException()
                        }
                        buyIntentBundle.putStringArrayList("additionalSkus", additionalSkus)
                        buyIntentBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String?>(productDetails2.size - 1)
                    val additionalSkuTypes = ArrayList<String?>(productDetails2.size - 1)
                    val skuDetailsTokens = ArrayList<String?>()
                    val skuDetailOfferIdTokens = ArrayList<String?>()
                    val serializedDocIds = ArrayList<String?>()
                    for (i in productDetails2.indices) {
                        val productDetails =
                            productDetails2[i] as ProductDetailsParams
                        val legacyOfferId: String = productDetails.productDetails.offerId
                        if (!legacyOfferId.isEmpty()) {
                            skuDetailsTokens.add(legacyOfferId)
                        }
                        skuDetailOfferIdTokens.add(productDetails.offerToken)
                        val serializedDocId: String? =
                            productDetails.productDetails.serializedDocId
                        if (!TextUtils.isEmpty(serializedDocId)) {
                            serializedDocIds.add(serializedDocId)
                        }
                        if (i > 0) {
                            additionalSkus.add(
                                (productDetails2[i] as ProductDetailsParams).productDetails.productId
                            )
                            additionalSkuTypes.add(
                                (productDetails2[i] as ProductDetailsParams).productDetails.productType
                            )
                        }
                    }
                    buyIntentBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuDetailOfferIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        buyIntentBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        buyIntentBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        buyIntentBundle.putStringArrayList("additionalSkus", additionalSkus)
                        buyIntentBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                val paramKey = "SKU_OFFER_ID_TOKEN_LIST"
                if (buyIntentBundle.containsKey(paramKey)
                    && !billingClient.isSkuDetailsTokenUsed
                ) {
                    val result = BillingResults.offerTokensNotSupported
                    billingClient.logEvent(BillingEventFactory.create(21, 2, result))
                    billingClient.reportResult(result)
                    return@launch result
                }
                val hasPackageName: Boolean
                if (!TextUtils.isEmpty(productDetailsParam.productDetails.originalJson.optString("packageName"))) {
                    buyIntentBundle.putString(
                        "skuPackageName",
                        productDetailsParam.productDetails.originalJson.optString("packageName")
                    )
                    hasPackageName = true
                } else {
                    hasPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentBundle.putString("accountName", null)
                }
                val srcActivityIntent: Intent? = activity.intent
                if (srcActivityIntent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(srcActivityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyId: String? = srcActivityIntent.getStringExtra("PROXY_PACKAGE")
                    buyIntentBundle.putString("proxyPackage", proxyId)
                    try {
                        val proxyPackageInfo: PackageInfo =
                            billingClient.context.packageManager.getPackageInfo(
                                proxyId!!, 0
                            )
                        buyIntentBundle.putString(
                            "proxyPackageVersion", proxyPackageInfo.versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        buyIntentBundle.putString("proxyPackageVersion", "package not found")
                    }
                }

                // Newest buy intent API the client supports for these params
                val apiVersion: Int
                if (billingClient.isProductDetailsSupported && !productDetails2.isEmpty()) {
                    apiVersion = 17
                } else if (billingClient.isPackageNameSupported
                    && hasPackageName
                ) {
                    apiVersion = 15
                } else if (billingClient.pendingPurchasesSupported) {
                    apiVersion = 9
                } else {
                    apiVersion = 6
                }
                buyIntentFuture = billingClient.executeAsync(
                    ExtendedBuyIntentCallable(
                        billingClient,
                        apiVersion,
                        sku,
                        skuType,
                        billingFlowParams,
                        buyIntentBundle
                    ), 5000L,
                    null, billingClient.handler
                )
                enumeratedBillingResponseCode = 78
            } else {
                // Using the original API for legacy billingFlowParams support
                buyIntentFuture = billingClient.executeAsync(
                    BuyIntentCallable(
                        billingClient,
                        sku,
                        skuType,
                        3
                    ), 5000L,
                    null, billingClient.handler
                )
                enumeratedBillingResponseCode = 80
            }

            try {
                if (buyIntentFuture == null) {
                    val result = BillingResults.serviceDisconnected
                    billingClient.logEvent(BillingEventFactory.create(25, 2, result))
                    billingClient.reportResult(result)
                    return@launch result
                }
                val buyIntentBundle = buyIntentFuture.get(
                    5000L,
                    TimeUnit.MILLISECONDS
                ) as Bundle?
                val responseCode = zzb.zzb(buyIntentBundle, "BillingClient")
                val debugMessage = zzb.zzg(buyIntentBundle, "BillingClient")
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val result = BillingResults.fromCode(responseCode, debugMessage)
                    billingClient.logEvent(
                        BillingEventFactory.create(
                            if (buyIntentBundle != null) 23 else enumeratedBillingResponseCode,
                            2,
                            result
                        )
                    )
                    billingClient.reportResult(result)
                    return@launch result
                }
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (relaunchEx: TimeoutException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", relaunchEx)
                val result = BillingResults.timedOut
                billingClient.logEvent(BillingEventFactory.create(4, 2, result))
                billingClient.reportResult(result)
                return@launch result
            } catch (relaunchEx: CancellationException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", relaunchEx)
                val result = BillingResults.timedOut
                billingClient.logEvent(BillingEventFactory.create(4, 2, result))
                billingClient.reportResult(result)
                return@launch result
            } catch (relaunchEx: Exception) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", relaunchEx)
                val result = BillingResults.serviceDisconnected
                billingClient.logEvent(BillingEventFactory.create(5, 2, result))
                billingClient.reportResult(result)
                return@launch result
            }
            BillingResults.ok
        }
        */
        // The billing library builds the buy intent and opens the store's purchase screen from these; it reports
        // the outcome to the repository's purchase listener as well.
        val billingResult = repository.billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(plan.productDetails).setOfferToken(plan.offerToken).build()
                )
            ).build()
        )
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("launchBillingFlow: BillingResponse $responseCode $debugMessage")
    }

}
