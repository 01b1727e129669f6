/*
 * Checks the mapping between Play billing SkuDetails and the domain subscription, and the monthly
 * price worked out from the ISO 8601 billing period and price_amount_micros.
 */
package com.example.main.tariffs

import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TariffsTest {
    private fun sku(period: String, micros: Long, currency: String) = SkuDetails(
        """{"productId":"max_subscription","type":"subs","title":"Max (ExampleApp)","description":"All servers",""" +
            """"price":"p","price_amount_micros":$micros,"price_currency_code":"$currency","subscriptionPeriod":"$period"}""")

    @Test
    fun mapsSkuDetailsAndPricesPerMonth() {
        val yearly = sku("P1Y", 120_000_000, "EUR")
        // 120,000,000 micros over a period of P1Y, that is 12 months, gives "€10.00" a month.
        val subscription = yearly.toDomain()
        assertEquals(listOf("max_subscription", "Max (ExampleApp)", "All servers", "p", "€10.00", "P1Y"),
            with(subscription) { listOf(productId, title, description, price, pricePerMonth, period) })
        // Converting back gives SkuDetails equal to the original.
        assertEquals(yearly, subscription.toSkuDetails())
        // 30,000,000 micros over 6 months gives €5.00.
        assertEquals("€5.00", sku("P6M", 30_000_000, "EUR").pricePerMonth())
        // An unknown currency code falls back to the dollar sign: 9,000,000 micros over 3 months
        // is "$3.00".
        assertEquals("$3.00", sku("P3M", 9_000_000, "XYZ").pricePerMonth())
        assertEquals("$4.99", sku("P1M", 4_990_000, "USD").pricePerMonth())
        // A weekly period gives no monthly price, and an empty period gives an empty string on the
        // domain object.
        assertNull(sku("P1W", 1_000_000, "USD").pricePerMonth())
        assertEquals("", sku("", 1_000_000, "USD").toDomain().pricePerMonth)
    }
}
