package com.dorbelia.core_network.http

import network.callback.b0_2

/**
 * Adds nothing; all body parsing is in CustomHttpException, and the type lets catch sites tell it
 * apart.
 */
class ClientHttpException(response: b0_2<*>) : CustomHttpException(response) {}
