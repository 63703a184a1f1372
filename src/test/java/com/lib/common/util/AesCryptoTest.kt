/*
 * Round-trips a JSON body through AesCrypto with one key, then checks that a key differing only in
 * its first byte does not give the body back.
 */
package com.lib.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The encryption that AuthInterceptor applies to every POST body. */
@RunWith(RobolectricTestRunner::class)
class AesCryptoTest {

    /**
     * copyOf(24) keeps the first 24 bytes, one of the key lengths AES accepts.
     */
    private val key = "0123456789abcdef0123456789abcdef".toByteArray().copyOf(24)

    @Test
    fun encryptedBodyDecryptsBackWithTheSameKeyOnly() {
        val body = """{"authorization":"token","timestamp":1}"""
        val sealed = AesCrypto.encrypt(body, key)
        assertNotEquals(body, sealed)
        assertEquals(body, AesCrypto.decrypt(sealed, key))
        val other = key.copyOf().also { it[0] = 'x'.code.toByte() }
        // runCatching covers both outcomes of a wrong key: a thrown error, or output that differs
        // from the body.
        assertNotEquals(body, runCatching { AesCrypto.decrypt(sealed, other) }.getOrNull())
    }
}
