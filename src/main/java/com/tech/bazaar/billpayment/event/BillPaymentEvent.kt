package com.tech.bazaar.billpayment.event

import balance.HasAmount

/**
 * The host's coin balance as the bill payment screens read it (price()).
 */
interface BillPaymentEvent : HasAmount
