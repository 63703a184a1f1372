/*
 * Response model that TheaterReceiver parses from v1/ref_theater; schema may be null.
 */
package com.jz.jzdj.app.outlink.theater

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterReceiveData(
    var theaterParentId: Int,
    var setId:Int,
    var schema :String?
)
