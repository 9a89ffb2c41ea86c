/*
 * Holds the horizontal and vertical print resolution, each 600 by default.
 */
package app.pdf

data class Resolution(val horizontal: Int? = 600, val vertical: Int? = 600)
