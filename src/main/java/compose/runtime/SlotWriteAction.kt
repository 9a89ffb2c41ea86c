/*
 * When run, writes its captured value via slots.update; the applier and remember manager are
 * unused.
 */
package compose.runtime

private class SlotWriteAction(
    private val value: Any?
) : Function3<FragmentInjector, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: FragmentInjector,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        slots.update(value)
    }
}
