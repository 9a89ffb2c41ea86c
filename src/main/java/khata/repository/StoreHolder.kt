/*
 * Wraps a KhataSyncApi instance so it can be passed around as one object.
 */
package khata.repository

import app.network.KhataSyncApi

class StoreHolder(val store: KhataSyncApi)
