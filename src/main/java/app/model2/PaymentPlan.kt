package app.model2

import com.android.billingclient.api.ProductDetails

/** A subscription the store offers: its price in micros, how the store formats it, and what buying it needs. */
sealed class PaymentPlan(
    @JvmField val priceMicros: Long,
    val formattedPrice: String,
    @JvmField val currencyCode: String,
    val productDetails: ProductDetails,
    val offerToken: String
)

class MonthlySubscriptionPlan(
    price: Long,
    formattedPrice: String,
    currencyCode: String,
    productDetail: ProductDetails,
    offerToken: String
) : PaymentPlan(price, formattedPrice, currencyCode, productDetail, offerToken)

class AnnualSubscriptionPlan(
    price: Long,
    formattedPrice: String,
    currencyCode: String,
    productDetail: ProductDetails,
    offerToken: String
) : PaymentPlan(price, formattedPrice, currencyCode, productDetail, offerToken)
