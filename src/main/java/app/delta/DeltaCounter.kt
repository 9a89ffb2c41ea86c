/*
 * A mutable counter holding one Int that starts at zero.
 */
package app.delta

data class DeltaCounter(
    var count: Int = 0,
)
