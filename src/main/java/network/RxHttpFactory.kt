package network

/** The request builder, under the name some repositories use. */
typealias RxHttpFactory = rxhttp.RxHttp
