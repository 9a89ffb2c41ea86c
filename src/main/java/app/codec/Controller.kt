/*
 * Declares lifecycle controls for something that runs and can report whether it is running.
 */
package app.codec

interface Controller {

    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun isRunning(): Boolean
}
