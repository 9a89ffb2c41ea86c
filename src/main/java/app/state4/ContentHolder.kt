/*
 * Wraps one BusinessApi instance in a read-only property so it can be passed around as a single
 * holder.
 */
package app.state4

import app.network.BusinessApi

class ContentHolder(val content: BusinessApi)
