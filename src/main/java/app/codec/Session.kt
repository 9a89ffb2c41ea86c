/*
 * Declares a session that exposes a Controller and can be closed.
 */
package app.codec

interface Session {

    fun getController(): Controller

    fun close()
}
