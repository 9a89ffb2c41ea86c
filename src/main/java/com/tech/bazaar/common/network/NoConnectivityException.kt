package com.tech.bazaar.common.network

/** The use cases catch the exception the connectivity interceptor throws. */
typealias NoConnectivityException = com.dorbelia.core_network.error.NoConnectivityException
