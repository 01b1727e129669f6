/*
 * Maps Play Billing SkuDetails to the domain Subscription and back through the stored JSON, and
 * formats a monthly price from the micro-unit price and the billing period.
 */
package com.example.main.tariffs

import com.android.billingclient.api.SkuDetails
import com.example.domain.Subscription
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

const val STANDARD_SUBSCRIPTION = "standard_subscribe"
const val PROFESSIONAL_SUBSCRIPTION = "professional_subscription"
const val MAXIMAL_SUBSCRIPTION = "max_subscription"

fun SkuDetails.toDomain() = Subscription(
    productId = this.sku,
    title = this.title,
    description = this.description,
    price = this.price,
    pricePerMonth = pricePerMonth() ?: "",
    period = this.subscriptionPeriod,
    originalJson = this.originalJson
)

fun Subscription.toSkuDetails() = SkuDetails(originalJson)

fun SkuDetails.pricePerMonth(): String? {
    return if (subscriptionPeriod.isNotBlank()) {
        val price = originalPriceAmountMicros.toFloat()
        val months =  when (subscriptionPeriod) {
            "P1Y" -> 12f
            "P1M" -> 1f
            "P3M" -> 3f
            "P6M" -> 6f
            else -> return null
        }
        // Micros are millionths of a unit, so 12,000,000 micros over P1Y gives 12,000,000 / (12 ×
        // 1,000,000) = 1.0.
        val monthlyPrice = price / (months * 1000000f)

        // Uses the device locale's format with the SKU's currency, and falls back to USD when the
        // code is rejected.
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = try {
                Currency.getInstance(priceCurrencyCode)
            } catch (e: Exception) {
                Currency.getInstance("USD")
            }
        }

        formatter.format(monthlyPrice)
    } else {
        null
    }
}
