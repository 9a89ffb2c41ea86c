/*
 * Builds a fresh ItemsState on each call. It runs the current content block against a new
 * ItemsBuilder to collect intervals and header indexes, then adds the current density value, the
 * range config and the holder.
 */
package lazylist

import compose.runtime.i1_2
import compose.runtime.x2

class ItemsStateFactory(
    contentBlockState: i1_2<Function1<ItemsScope, Unit>>,
    densityState: i1_2<i30.f_2>,
    @JvmField val config: ItemsRange,
    @JvmField val stateHolder: ItemsHolder
) : Function0<ItemsState> {
    @JvmField
    val contentBlockState: x2<Function1<ItemsScope, Unit>> = contentBlockState

    @JvmField
    val densityState: x2<i30.f_2> = densityState

    override fun invoke(): ItemsState {
        val builder = ItemsBuilder()
        this.contentBlockState.value.invoke(builder)
        return ItemsState(
            builder.intervals,
            this.densityState.value,
            builder.headerIndexes ?: emptyList(),
            this.config,
            this.stateHolder
        )
    }
}
