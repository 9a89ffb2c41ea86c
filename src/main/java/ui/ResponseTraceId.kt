package ui

import retrofit2.Response

/** The trace id of the answer's request, which the API-failure events report; both forms the callers use. */
val Response<*>.traceIdHeader: String get() = AppUtils.traceIdHeader(this)

fun Response<*>.traceIdHeader(): String = AppUtils.traceIdHeader(this)
