/*
 * A read-only set type that adds nothing beyond Set.
 */
package app.collections

interface ImmutableSet<out E>: Set<E> {
}
