/*
 * Another CustomHttpException subtype with no added behavior, distinguishable only by type.
 */
package com.dorbelia.core_network.http

import retrofit2.Response

class ServerHttpException(response: Response<*>) : CustomHttpException(response)
