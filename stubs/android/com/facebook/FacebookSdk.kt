// Stand-in for the Facebook SDK's FacebookSdk, which the registry does not serve: only the cache
// folder the app writes its temporary files to.
package com.facebook

import java.io.File

object FacebookSdk {
    /** The process's temporary folder, which Android sets to the app's own cache folder. */
    @JvmStatic
    fun getCacheDir(): File = File(System.getProperty("java.io.tmpdir")!!)
}
