/*
 * Wraps an input stream and throws once the running total of bytes read exceeds maxSize; reaching
 * exactly maxSize is allowed.
 */
package net.seltarix

import java.io.IOException
import java.io.InputStream

// Stream wrapper to count bytes read
class SizeLimitedInputStream(
    val delegate: InputStream,
    val maxSize: Long
) : InputStream() {
    var bytesRead = 0L

    /**
     * With maxSize 100, reads of 60 then 50 bytes bring bytesRead to 110 and throw, after the
     * second chunk was already copied into the caller's buffer.
     */
    fun countBytes(count: Int) {
        bytesRead += count
        if(bytesRead > maxSize) {
            throw IOException("InputStream exceeded maximum size $maxSize bytes")
        }
    }

    override fun read(): Int {
        val i = delegate.read()
        if(i >= 0) {
            countBytes(1)
        }
        return i
    }

    override fun read(b: ByteArray): Int = read(b, 0, b.size)

    override fun close() {
        delegate.close()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val res = delegate.read(b, off, len)
        if (res >= 0) {
            countBytes(res)
        }
        return res
    }
}
