/*
 * Describes one subscription offer, keeping prices as strings alongside the raw originalJson text.
 */
package com.example.domain

data class Subscription(
    val productId: String,
    val title: String,
    val description: String,
    val price: String,
    val pricePerMonth: String,
    val period: String,
    val originalJson: String
)
