/*
 * Wraps one required, non-null content string; the class is marked @AutoJsonAdapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MsaOaidCertBean(
    val content: String

    )
