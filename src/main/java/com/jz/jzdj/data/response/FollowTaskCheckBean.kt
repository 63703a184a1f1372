package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The answer of the theater (follow) task check; no caller reads a field of it. */
@AutoJsonAdapter
class FollowTaskCheckBean
