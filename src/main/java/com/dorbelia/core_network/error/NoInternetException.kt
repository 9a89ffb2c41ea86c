package com.dorbelia.core_network.error

import java.io.IOException

/** Thrown by ConnectivityInterceptor when the active network has no validated internet. */
class NoInternetException : IOException("No internet access")
