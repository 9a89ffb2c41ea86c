package app.codec

import app.convert.Converter
import app.descriptor.Marker

/**
 * Reads take no index, unlike StructDecoder, so position comes from call order. readString is the
 * only nullable read; isNull reports whether the stored entry is null.
 */
interface ValueReader {

    /**
     * Reads a boolean.
     */
    fun readBoolean(): Boolean

    /**
     * Reads a byte.
     */
    fun readByte(): Byte

    /**
     * Reads a char.
     */
    fun readChar(): Char

    /**
     * Reads a short.
     */
    fun readShort(): Short

    /**
     * Reads a int.
     */
    fun readInt(): Int

    /**
     * Reads a float.
     */
    fun readFloat(): Float

    /**
     * Reads a long.
     */
    fun readLong(): Long

    /**
     * Reads a double.
     */
    fun readDouble(): Double

    /**
     * Indicates the stored object is null.
     */
    fun isNull(): Boolean

    /**
     * Reads a string.
     */
    fun readString(): String?

    /**
     * Reads a object.
     */
    fun <T> readObject(static: Converter<T>): T

    /**
     * Reads a length.
     */
    fun readLength(marker: Marker): Int

    /**
     * Reads struct decoder.
     */
    fun readStruct(marker: Marker): StructDecoder
    fun clear()
}
