/*
 * Abstracts a suspending call that returns an untyped, possibly null result.
 */
package forwarding

interface Invoker {
    suspend fun invoke(): Any?
}
