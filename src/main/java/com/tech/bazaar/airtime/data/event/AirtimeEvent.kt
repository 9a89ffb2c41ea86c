package com.tech.bazaar.airtime.data.event

import balance.HasAmount

/**
 * The host's coin balance as the airtime screens read it; null when no wallet is kept.
 */
interface AirtimeEvent : HasAmount {
    fun fetchBalance() = price()
    fun getWalletAmount() = price()
}
