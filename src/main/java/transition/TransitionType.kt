/*
 * Enumerates two transition kinds, NONE and FADE, in that ordinal order.
 */
package transition

enum class TransitionType {
    NONE,
    FADE
}
