/*
 * A standalone entry point that prints one signature for fixed purchase values, passed in the
 * order createSignature joins them.
 */
package com.example.domain

fun main(args: Array<String>) {

    val planId = "5"
    val purchaseToken = "oclpihppaobblkinjpfjpfip.AO-J1OzMuVjWZUWJN_uiWO98WhIZq_nMsMMop_hMaym8y-LWX14IeCxMlmrtcwKzjuL6XRgRtsV-wiuh1TeUWz6ZEy2igPvyEA"
    val productId = "professional_subscription"
    val userId = "39772"

    val signatureToBase = SignatureFactory.createSignature(
        "2022-04-08",
        planId,
        purchaseToken,
        productId,
        userId,
    )

    print(signatureToBase)
}
