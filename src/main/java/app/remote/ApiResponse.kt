package app.remote

/** The airtime repository's answers are Retrofit's own. */
typealias ApiResponse<T> = retrofit2.Response<T>
