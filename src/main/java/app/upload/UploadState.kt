/*
 * Maps each upload stage to a message string resource, a View visibility for a button and a raw
 * resource; only FILE_NOT_FOUND, UPLOADED and FAILED make the button visible.
 */
package app.upload

import android.view.View
import com.tech.bazaar.talnevik.R

enum class UploadState(
    val messageResource: Int,
    val buttonVisibility: Int,
    val uploadStateResource: Int
) {
    /**
     * DEFAULT matches UPLOADING in all three values.
     */
    DEFAULT(R.string.uploading, View.INVISIBLE, R.raw.loading_progress),
    FILE_NOT_FOUND(R.string.file_not_found, View.VISIBLE, R.raw.loading_failure),
    UPLOADING(R.string.uploading, View.INVISIBLE, R.raw.loading_progress),
    UPLOADED(R.string.uploaded, View.VISIBLE, R.raw.loading_success),
    FAILED(R.string.failed, View.VISIBLE, R.raw.loading_failure),
}
