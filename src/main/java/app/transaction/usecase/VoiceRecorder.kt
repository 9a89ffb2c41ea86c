package app.transaction.usecase

import android.media.MediaRecorder

/**
 * Stop, release and clear recorder; if stop() throws, the field stays set.
 */
class VoiceRecorder {
    var recorder: MediaRecorder? = null
    /**
     * Stops and releases the MediaRecorder; errors are swallowed.
     */
    fun releaseRecorder() {
        try {
            recorder?.stop()
            recorder?.release()
            // Clearing the field makes a repeated call a no-op.
            recorder = null
        } catch (e: Exception) {
            e.message
        }
    }
}
