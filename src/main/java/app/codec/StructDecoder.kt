/*
 * Declares index-based reads of primitives, strings, objects and values from a structure, plus a
 * length read per Marker.
 */
package app.codec

import android.support.v4.media.b_2
import app.convert.Codec
import app.convert.Converter
import app.descriptor.Marker
import app.source.Source

interface StructDecoder {


    fun getSession(): b_2
    fun flush()

    /**
     * Reads a length.
     */
    fun readLength(marker: Marker): Int

    fun readByte(source: Source, index: Int): Byte
    fun readBoolean(source: Source, index: Int): Boolean
    fun readChar(source: Source, index: Int): Char
    fun readShort(source: Source, index: Int): Short
    fun readFloat(source: Source, index: Int): Float
    /**
     * Byte, boolean, char, short, float, double and long reads take a Source, but the int read
     * takes a Marker instead.
     */
    fun readInt(marker: Marker, index: Int): Int
    fun readDouble(source: Source, index: Int): Double
    fun readLong(source: Source, index: Int): Long

    /**
     * Takes a Converter to build the value and a default of the same type as the result.
     */
    fun <T> readObject(marker: Marker, index: Int, static: Converter<T>, default: T): T
    fun readValue(marker: Marker, index: Int, codec: Codec<Any>, default: Any?): Any?


    fun clear(marker: Marker)
    fun readString(decode: Marker, index: Int): String
}
