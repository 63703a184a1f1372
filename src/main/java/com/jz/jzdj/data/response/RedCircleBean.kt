package com.jz.jzdj.data.response

/** The answer of v1/red_dot/show that MainViewModel publishes as the welfare red circle; its callers read no field of it. */
class RedCircleBean
