/*
 * Module-internal contract whose one method returns an AuthServiceProvider.
 */
package app.orders

import app.di2.AuthServiceProvider

internal interface OrderProvider {
    fun provide(): AuthServiceProvider
}
