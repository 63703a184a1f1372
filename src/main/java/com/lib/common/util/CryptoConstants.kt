package com.lib.common.util

object CryptoConstants {
    /**加密类型的常量定义标准*/
    // 加密/解密算法。
    // 推荐使用的算法是"算法/模式/填充"。
    // 例如，“DES / CBC / PKCS5Padding”将是DES算法，CBC（密码块链接）模式，PKCS#5填充。
    const val TRANSFORMATION = "AES/ECB/PKCS7Padding"
    const val ALGORITHM = "AES"
    // 拼接在调用方密钥之后的固定部分
    const val SECRET_KEY = "KEY_PART"
}
