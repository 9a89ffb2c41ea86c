package location

import android.os.Bundle

interface LocationCallbacks {
    fun getScreenName():String
    /**
     * The state Bundle may be null here, unlike in the save and restore methods.
     */
    fun onCreate2(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
    fun stop()
    fun onRestoreInstanceState(savedInstanceState: Bundle)
}
