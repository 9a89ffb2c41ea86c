/*
 * IOException subtype with no message, told apart from other failures only by its type.
 */
package com.tech.bazaar.talnevik.utils

import java.io.IOException

class ForbiddenException : IOException()
