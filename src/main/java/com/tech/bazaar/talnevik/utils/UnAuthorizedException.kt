/*
 * IOException subtype with no message, recognised by callers only through its type.
 */
package com.tech.bazaar.talnevik.utils

import java.io.IOException

class UnAuthorizedException : IOException()
