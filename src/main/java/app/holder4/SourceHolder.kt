package app.holder4

import app.api.LoginApi as AuthApi

/**
 * Holds one AuthApi instance as a read-only reference.
 */
class SourceHolder(val authApi: AuthApi)
