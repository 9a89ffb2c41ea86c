/*
 * Returns the fixed default count 30, boxed as Any, on every call.
 */
package lazylist

object DefaultItemCount : Function0<Any> {
    override fun invoke(): Any = 30
}
