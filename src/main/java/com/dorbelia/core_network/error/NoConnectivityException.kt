package com.dorbelia.core_network.error

import java.io.IOException

/** Thrown by ConnectivityInterceptor before a request is sent when no network is active. */
class NoConnectivityException : IOException("No network connection")
