package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/** The answer of a sign-in; the caller only logs it. */
@AutoJsonAdapter
class SignInResultBean
