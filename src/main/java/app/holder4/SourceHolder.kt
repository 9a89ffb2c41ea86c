package app.holder4

import app.network.AuthApi

/**
 * Holds one AuthApi instance as a read-only reference.
 */
class SourceHolder(val source: AuthApi)
