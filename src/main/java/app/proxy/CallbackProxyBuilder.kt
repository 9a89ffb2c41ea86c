package app.proxy

import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.lang.reflect.InvocationHandler

/**
 * Builds a print result callback of the given class (LayoutResultCallback or WriteResultCallback)
 * whose every call goes to handler with the callback's Method and arguments, as a runtime proxy does.
 */
class CallbackProxyBuilder(private val callbackClass: Class<*>) {
    var handler: InvocationHandler? = null

    // Subclasses are compiled, not generated, so no class cache is written here.
    fun cacheDir(dir: File) = this

    private fun forward(target: Any, name: String, vararg args: Any?) {
        handler?.invoke(target, callbackClass.methods.first { it.name == name }, arrayOf(*args))
    }

    fun build(): Any = if (callbackClass == PrintDocumentAdapter.WriteResultCallback::class.java) {
        object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<PageRange>?) = forward(this, "onWriteFinished", pages)
            override fun onWriteFailed(error: CharSequence?) = forward(this, "onWriteFailed", error)
            override fun onWriteCancelled() = forward(this, "onWriteCancelled")
        }
    } else {
        object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) = forward(this, "onLayoutFinished", info, changed)
            override fun onLayoutFailed(error: CharSequence?) = forward(this, "onLayoutFailed", error)
            override fun onLayoutCancelled() = forward(this, "onLayoutCancelled")
        }
    }
}
