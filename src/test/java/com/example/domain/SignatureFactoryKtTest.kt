/*
 * Captures what the package's main prints by swapping System.out, then recomputes the expected
 * value on its own: the MD5 hex digest of a fixed colon-joined sample string, which must equal the
 * trimmed output.
 */
package com.example.domain

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test

class SignatureFactoryKtTest {
    @Test
    fun mainPrintsTheSignatureOfItsSample() {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try { main(emptyArray()) } finally { System.setOut(old) }
        val purchaseToken = "oclpihppaobblkinjpfjpfip.AO-J1OzMuVjWZUWJN_uiWO98WhIZq_nMsMMop_hMaym8y-LWX14IeCxMlmrtcwKzjuL6XRgRtsV-wiuh1TeUWz6ZEy2igPvyEA"
        val joined = "2022-04-08:5:$purchaseToken:professional_subscription:39772:SECRET_KEY_PLACEHOLDER"
        // BigInteger drops leading zeros, so padStart restores a digest that begins with 0 to 32
        // hex digits.
        val md5 = java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(joined.toByteArray())).toString(16).padStart(32, '0')
        assertEquals(md5, out.toString().trim())
    }
}
