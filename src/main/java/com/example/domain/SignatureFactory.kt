/*
 * Builds request signatures by joining values with a colon, appending the secret key, and turning
 * the MD5 hash of that string into lowercase hex.
 */
package com.example.domain

import java.math.BigInteger
import java.security.MessageDigest

object SignatureFactory {
    private const val CONCATINATION_CHARACTER = ":"

    private const val SECRET_KEY = "SECRET_KEY_PLACEHOLDER"
    private const val ENCRYPTION_ALGORYTTHM = "MD5"

    fun createSignatureForSignUp(
        name: String,
        email: String,
        password: String,
        language: AppLanguage
    ): String {
        // The field order is fixed (email, language code, name, password, key), so reordering them
        // changes the resulting hash.
        val signatureString = listOf(
            email,
            language.code,
            name,
            password,
            SECRET_KEY,
        ).joinToString(separator = CONCATINATION_CHARACTER)
        return calculateMd5Hash(signatureString)
    }

    fun createSignature(vararg params: String): String {
        val list = params.toMutableList()
        // The key is always the last element joined, so createSignature("a", "b") hashes "a:b:"
        // followed by the key.
        list.add(SECRET_KEY)
        // The sorted copy is not used; the parameters are joined in the given order
        list.sorted()
        return calculateMd5Hash(list.joinToString(separator = CONCATINATION_CHARACTER))
    }

    private fun calculateMd5Hash(input: String): String {
        val md = MessageDigest.getInstance(ENCRYPTION_ALGORYTTHM)
        val messageDigest = md.digest(input.toByteArray())
        // Signum 1 keeps the digest positive, and padStart restores the leading zeros that
        // toString drops, giving exactly 32 hex characters.
        return BigInteger(1, messageDigest)
            .toString(16)
            .padStart(32, '0')
    }
}
