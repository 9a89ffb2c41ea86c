package app.transaction.usecase

import android.media.MediaRecorder

/**
 * Stop, release and clear recorder; release and clearing happen even if stop() throws.
 */
class VoiceRecorder {
    var recorder: MediaRecorder? = null
    /**
     * Stops and releases the MediaRecorder; errors are swallowed.
     */
    fun releaseRecorder() {
        try {
            try {
                recorder?.stop()
            } finally {
                recorder?.release()
                // Clearing the field makes a repeated call a no-op.
                recorder = null
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
