/*
 * Adapts the current ItemsState to the provider interface. The index-based calls a, b, c, g and i
 * go to an interval wrapper built from that same state. Range and header lookups read the state's
 * value at the moment of the call, so they follow later state changes.
 */
package lazylist

import compose.runtime.x2

class LazyItems(
    itemsState: k0.l0_2<ItemsState>
) : LazyItemsProvider, c0.k_2 {
    @JvmField
    val itemsState: x2<ItemsState> = itemsState

    @JvmField
    val intervals = c0.b_2(itemsState)

    override fun a(): Int = this.intervals.a()

    override fun b(index: Int): Any = this.intervals.b(index)

    override fun c(index: Int): Any? = this.intervals.c(index)

    override fun getItemsRange(): ItemsRange = this.itemsState.value.itemsRange

    override fun getHeaderIndexes(): List<Int> = this.itemsState.value.headerIndexes

    override fun g(index: Int, composer: k0.h_2, changed: Int) {
        // Wraps the item content in its own group.
        composer.e(-203667997)
        // Only the bits under mask 0xe of changed are passed on to the item content.
        this.intervals.g(index, composer, changed and 0xe)
        composer.G()
    }

    override fun i(): Map<Any, Int> = this.intervals.i()
}
