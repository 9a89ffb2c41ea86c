package app.sync.usecase

import retrofit2.Response

/** A failed call's status code and message, as the sync use cases report them. */
class ResponseError(val statusCode: Int, val errorMessage: String?)

val Response<*>.error: ResponseError get() = ResponseError(code(), message())
