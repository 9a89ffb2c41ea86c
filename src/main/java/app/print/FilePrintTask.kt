/*
 * Drives a PrintDocumentAdapter to render a document into a file. printDocument calls onStart and
 * then requests a layout twice with the attributes property. Each request gets a callback proxy
 * from CallbackProxyBuilder whose handler receives this task. writeToFile opens a descriptor on
 * the target file, hands it to a PrintWriteHandler, and asks the adapter to write all pages into
 * it.
 */
package app.print

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import app.proxy.CallbackProxyBuilder
import java.io.File

class FilePrintTask(var attributes: PrintAttributes, context: Context) :
	Runnable {

	init {
		File("${context.filesDir}/etemp/")
	}

	fun writeToFile(adapter: PrintDocumentAdapter, file: File, name: String, path: String) {
		val handler = PrintWriteHandler(this)

		// Builds a proxy callback that forwards to the handler
		val cacheDir = File(path)
		val builder = CallbackProxyBuilder(PrintDocumentAdapter.WriteResultCallback::class.java)
		builder.cacheDir(cacheDir)
		builder.handler = handler
		// WriteResultCallback is an abstract class, which java.lang.reflect.Proxy cannot
		// implement; the builder uses the path directory as its cache.
		val callback = builder.build() as PrintDocumentAdapter.WriteResultCallback

		val pages = arrayOf(PageRange.ALL_PAGES)

		// Write PDF document to file
		if (!file.exists()) {
			// The file argument names the output directory (parents included); name is the file
			// created inside it.
			file.mkdirs()
		}

		val outputFile = File(file, name)
		var fd: ParcelFileDescriptor? = null

		try {
			// createNewFile leaves an existing file as it is; any failure opening it is printed
			// and onWrite is never called, so no write callback arrives.
			outputFile.createNewFile()
			fd = ParcelFileDescriptor.open(
				outputFile,
				ParcelFileDescriptor.MODE_READ_WRITE
			)
			handler.fd = fd // closed by the handler once the write ends
		} catch (e: Exception) {
			e.printStackTrace()
			return
		}

		// ALL_PAGES requests every page; the new CancellationSignal is not kept, so nothing here
		// can cancel the write.
		adapter.onWrite(
			pages,
			fd,
			CancellationSignal(), callback
		)
	}

	fun printDocument(adapter: PrintDocumentAdapter, file: File, name: String, path: String) {
		try {
			adapter.onStart()

			val layoutHandler = PrintLayoutHandler(this, adapter, file, name, path)
			val layoutCacheDir = File(path)
			val layoutBuilder = CallbackProxyBuilder(PrintDocumentAdapter.LayoutResultCallback::class.java)
			layoutBuilder.cacheDir(layoutCacheDir)
			layoutBuilder.handler = layoutHandler

			// First layout request with no old attributes; its result reaches PrintLayoutHandler.
			adapter.onLayout(
				null,
				attributes,
				CancellationSignal(),
				layoutBuilder.build() as PrintDocumentAdapter.LayoutResultCallback,
				Bundle()
			)

			val layoutCallbackHandler = PrintLayoutCallbackHandler(this, adapter, file, name, path)
			val callbackCacheDir = File(path)
			val callbackBuilder = CallbackProxyBuilder(PrintDocumentAdapter.LayoutResultCallback::class.java)
			callbackBuilder.cacheDir(callbackCacheDir)
			callbackBuilder.handler = layoutCallbackHandler

			// Second layout request with the same attributes, issued after the first returns; its
			// result reaches PrintLayoutCallbackHandler.
			adapter.onLayout(
				null,
				attributes,
				CancellationSignal(),
				callbackBuilder.build() as PrintDocumentAdapter.LayoutResultCallback,
				Bundle()
			)
		}
		catch (e: Exception) {
			// Exceptions from onStart or either layout call are printed and not rethrown.
			e.printStackTrace()
		}
	}

	override fun run() {
		throw NullPointerException()
	}
}
