/*
 * Declares a single-method interface that supplies a PaymentServiceProvider on request.
 */
package airtime.providers

import app.di2.PaymentServiceProvider

interface ServiceProvider {
    fun get(): PaymentServiceProvider
}
