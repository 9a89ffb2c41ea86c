/*
 * Each call returns the holder's current items() result, boxed as Any.
 */
package lazylist

class ItemCountSupplier(@JvmField val stateHolder: ItemsHolder) : Function0<Any> {
    override fun invoke(): Any = this.stateHolder.items()
}
