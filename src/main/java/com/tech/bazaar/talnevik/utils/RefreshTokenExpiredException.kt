/*
 * Plain Exception, not an IOException, carrying no message; callers recognise it by type.
 */
package com.tech.bazaar.talnevik.utils

class RefreshTokenExpiredException : Exception()
