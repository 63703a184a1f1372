/*
 * Encrypts and decrypts strings with AES, taking the transformation, algorithm and a fixed key
 * suffix from CryptoConstants. Both calls build the key the same way, so text from encrypt only
 * decrypts with the same key bytes. Ciphertext moves as Base64 text: encrypt outputs it and
 * decrypt reads it.
 */
package com.lib.common.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

/**
 * AES加密的工具类
 *
 */
object AesCrypto {

    /**
     * 加密
     *
     * @param data 需要加密的内容
     * @param key  加密密码
     * @return Base64编码的密文
     */
    fun encrypt(data: String, key: ByteArray): String {
        // The key is the caller's bytes followed by the suffix's UTF-8 bytes; the total must be
        // 16, 24 or 32 bytes or init throws.
        val keySpec = SecretKeySpec(key + CryptoConstants.SECRET_KEY.toByteArray(charset = UTF_8), CryptoConstants.ALGORITHM)
        val cipher = Cipher.getInstance(CryptoConstants.TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        // Base64.DEFAULT adds line breaks, which decrypt's matching flag accepts.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(charset = UTF_8)), Base64.DEFAULT)
    }

    /**
     * 解密
     *
     * @param data 需要解密的内容
     * @param key  解密密码
     * @return 解密后的明文
     */
    fun decrypt(data: String, key: ByteArray): String {
        val keySpec = SecretKeySpec(key + CryptoConstants.SECRET_KEY.toByteArray(charset = UTF_8), CryptoConstants.ALGORITHM)
        val cipher = Cipher.getInstance(CryptoConstants.TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        // A wrong key or altered text usually fails the padding check here and throws.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), charset = UTF_8)
    }
}
