/*
 * A CustomHttpException subtype that adds no behavior; body parsing is inherited.
 */
package com.dorbelia.core_network.http

import retrofit2.Response

class ClientHttpException(response: Response<*>) : CustomHttpException(response) {}
