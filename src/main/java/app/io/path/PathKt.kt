@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io.path

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import app.io.path.Path

val SLASH: ByteString = "/".encodeUtf8()

val BACKSLASH: ByteString = "\\".encodeUtf8()

/**
 * Used with indexOfElement, so it acts as a set of two single bytes: either separator matches on
 * its own.
 */
val SLASH_OR_BACKSLASH: ByteString = "${SLASH.utf8()}${BACKSLASH.utf8()}".encodeUtf8()

val DOT: ByteString = ".".encodeUtf8()

val DOT_DOT: ByteString = "..".encodeUtf8()

/**
 * Length of the root prefix, or -1 for an empty or relative path. Examples: "/a" gives 1, "\a"
 * gives 1, "C:\a" gives 3, "\\server\share" gives 8 (root "\\server").
 */
fun Path.rootLength(): Int {
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.toByte()) {
        return 1
    }
    if (bytes[0] == '\\'.toByte()) {
        // Path starts with '\\'. Check '\\server\name'.
        if (bytes.size > 2 && bytes[1] == '\\'.toByte()) {
            val nextSlash = bytes.indexOf(BACKSLASH, 2)
            return if (nextSlash == -1) bytes.size else nextSlash
        }
        return 1
    }
    if (bytes.size > 2 &&
        bytes[1] == ':'.toByte() &&
        bytes[2] == '\\'.toByte() &&
        (bytes[0].toInt().toChar() in 'a'..'z' || bytes[0].toInt().toChar() in 'A'..'Z')
    ) {
        // Path starts with 'C:\'. Absolute DOS path.
        return 3
    }
    return -1
}

fun Path.resolve(
    child: Path,
    normalize: Boolean,
): Path {
    // An absolute child replaces the parent entirely.
    if (child.rootLength() != -1 || child.root != null) return child

    // Retain the separator of the parent's root; fall back to the child's, then to the
    // platform's directory separator.
    val separator =
        rootSeparatorOf(this)
            ?: rootSeparatorOf(child)
            ?: separatorOfString(Path.DIRECTORY_SEPARATOR)

    val buffer =
        Buffer().apply {
            write(this@resolve.bytes)
            // An empty parent gets no separator, so "" resolved with "a" stays "a". A doubled
            // separator from a parent that already ends in one is dropped by normalize.
            if (size > 0L) write(separator)
            write(child.bytes)
        }
    return buffer.normalize(normalize)
}

/**
 * A slash wins whenever the path contains one, even if a backslash comes earlier.
 */
internal fun rootSeparatorOf(path: Path): ByteString? =
    when {
        path.bytes.indexOf(SLASH) != -1 -> SLASH
        path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }

/**
 * Collapses repeated separators and "." parts, collapses ".." when backslash is true, and rejoins
 * the parts with one separator. Example: "/a/./b/../c" gives "/a/c".
 */
internal fun Buffer.normalize(backslash: Boolean): Path {
    val result = Buffer()
    var rootSeparator: ByteString? = null

    // Read the leading separators; the first one decides the root separator.
    var slashCount = 0
    // This only loops while leading separators are consumed. The first other byte, or an empty
    // buffer, falls through, and the function returns within that pass.
    while (true) {
        if (rangeEquals(0L, SLASH)) {
            val separatorByte = readByte()
            if (rootSeparator == null) rootSeparator = separatorOfByte(separatorByte)
            slashCount++
            continue
        } else if (rangeEquals(0L, BACKSLASH)) {
            val separatorByte = readByte()
            if (rootSeparator == null) rootSeparator = separatorOfByte(separatorByte)
            slashCount++
            continue
        }

        // Three or more leading backslashes still produce exactly two.
        val windowsUncPath = slashCount >= 2 && rootSeparator == BACKSLASH
        if (windowsUncPath) {
            // Double backslash means this is a network Windows root, includes the system name '\\system'
            result.write(rootSeparator!!)
            result.write(rootSeparator)
        } else if (slashCount > 0) {
            // A single absolute root
            result.write(rootSeparator!!)
        } else {
            // This is a relative path, or a Windows drive letter

            // If there is any separator in the path, take the root separator from it
            val nextSeparator = indexOfElement(SLASH_OR_BACKSLASH)
            // A relative path takes its first separator, or the platform one if it has none.
            rootSeparator =
                rootSeparator ?: if (nextSeparator == -1L) {
                    separatorOfString(Path.DIRECTORY_SEPARATOR)
                } else {
                    separatorOfByte(this[nextSeparator])
                }
            if (rootSeparator == BACKSLASH &&
                size >= 2L &&
                this[1L] == ':'.toByte() &&
                this[0L].toInt().toChar().let { it in 'a'..'z' || it in 'A'..'Z' }
            ) {
                // This is a windows path that starts with C:

                // Include the separator after 'C:' if there is one
                if (nextSeparator == 2L) {
                    // write(source, n) consumes these bytes, so the drive prefix is not read again
                    // as a part.
                    result.write(this, 3L)
                } else {
                    result.write(this, 2L)
                }
            }
        }

        // A bare "C:" prefix also counts as absolute here.
        val isAbsolute = result.size > 0L
        val parts = mutableListOf<ByteString>()

        while (!exhausted()) {
            val nextSeparator = indexOfElement(SLASH_OR_BACKSLASH)
            val part =
                when (nextSeparator) {
                    -1L -> readByteString()

                    else -> readByteString(nextSeparator).also { readByte() }
                }
            when (part) {
                DOT_DOT -> {
                    // A '..' directly after the root of an absolute path is dropped
                    if (isAbsolute && parts.isEmpty()) {
                        continue
                    }

                    // When backslash is false, or after a kept "..", the ".." stays. A leading
                    // ".." of a relative path is always kept.
                    if (backslash && (isAbsolute || parts.isNotEmpty() && parts.last() != DOT_DOT)) {
                        // The '..' removes the previous part, if any

                        if (windowsUncPath && parts.size == 1 || parts.isEmpty()) {
                            // Never remove the system name of a network Windows root
                            continue
                        }

                        parts.removeAt(parts.lastIndex)
                    } else {
                        // Keep the '..' segment
                        parts.add(part)
                    }
                }
                // Skipping empty parts drops doubled and trailing separators.
                DOT,
                ByteString.EMPTY,
                -> continue
                else -> parts.add(part)
            }
        }

        // Parts are rejoined with rootSeparator only, so "a\b/c" becomes "a\b\c".
        parts.forEachIndexed { i, it ->
            if (i > 0) result.write(rootSeparator!!)

            result.write(it)
        }

        // For example, "a/.." with backslash true yields ".".
        if (result.size == 0L) {
            result.write(DOT)
        }

        return Path(result.readByteString())
    }
}

internal fun separatorOfByte(b: Byte): ByteString {
    if (b == '/'.toByte()) return SLASH
    if (b == '\\'.toByte()) return BACKSLASH
    throw IllegalArgumentException("not a directory separator: $b")
}

/**
 * Path.DIRECTORY_SEPARATOR must be one of the two separators, or this throws.
 */
internal fun separatorOfString(s: String): ByteString {
    if (s == "/") return SLASH
    if (s == "\\") return BACKSLASH
    throw IllegalArgumentException("not a directory separator: $s")
}
