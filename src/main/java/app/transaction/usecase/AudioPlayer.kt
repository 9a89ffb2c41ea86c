package app.transaction.usecase

import android.media.MediaPlayer

class AudioPlayer {
    var player : MediaPlayer? = null
    /**
     * Stops, releases and clears the player; any exception is swallowed.
     */
    fun releasePlayer() {
        try {
            player?.stop()
        } catch (e: Exception) {
            e.message
        }
        try {
            player?.release()
            player = null
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Returns the duration of the player, or null when no player is set.
     */
    fun getDuration(): Int? {
        return player?.duration
    }
}
