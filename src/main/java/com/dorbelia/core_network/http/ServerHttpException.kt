package com.dorbelia.core_network.http

import network.callback.b0_2

/**
 * Adds nothing to CustomHttpException; the separate type lets callers catch it on its own.
 */
class ServerHttpException(response: b0_2<*>) : CustomHttpException(response)
