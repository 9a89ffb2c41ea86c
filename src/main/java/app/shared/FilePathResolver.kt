/*
 * Turns a content or file Uri into a filesystem path, returning null whenever no path can be
 * found. Document Uris are routed by their provider authority. Other content Uris are queried
 * directly, and file Uris give their own path. Every query goes through getDataColumn, which reads
 * the _data column of the first matching row.
 */
package app.shared

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.content.ContentUris

object FilePathResolver {

    fun getPath(context: Context, uri: Uri): String? {


        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri) ) {

            // ExternalStorageProvider
            if ("com.android.externalstorage.documents" == uri.authority) {
                // External-storage document ids have the form volume:relative path.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = (docId).split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                // Only the primary volume is handled; for example, "primary:Download/a.pdf"
                // becomes the external storage directory plus "/Download/a.pdf". Other volumes
                // fall through to null.
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }

            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                // An id such as "msf:17" carries a MediaStore Downloads row id after the colon,
                // which is matched on _id.
                if (id.startsWith("msf:")) {
                    val fid = id.split(":")[1]
                    return getDataColumn(context, MediaStore.Downloads.EXTERNAL_CONTENT_URI,  "_id=?", arrayOf(fid))
                }

                // Any other download id is appended as a row id. A non-numeric id yields null.
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                )

                // The row id is already in the Uri, so no selection is given.
                return getDataColumn(context, contentUri, null,  null)
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = (docId).split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null

                // Any other type leaves contentUri null. getDataColumn's uri!! then throws, and
                // its catch turns that into a null result.
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }

                val selection = "_id=?"
                // Takes the row id from the document id; for example, "image:42" gives "42".
                val selectionArgs = arrayOf(split[1])

                return getDataColumn(context, contentUri, selection,  selectionArgs)

            }

        } else if ("content".equals(uri.scheme, ignoreCase = true)) {

            // MediaStore (and general)
            return getDataColumn(context, uri, null, null)

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file Uri already holds the path.
            return uri.path
        }

        // Reached for non-primary volumes, unknown document authorities and any other scheme.
        return null
    }

    /**
     * Returns the _data value of the first row, or null when there are no rows, no cursor or an
     * exception.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                      selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            // Any exception thrown here, including one for a null uri or a missing column, is
            // swallowed and the method returns null.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs,
                    null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        }catch (e:Exception){
            e.message}
        finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null)
                cursor.close()
        }
        return null
    }

}
