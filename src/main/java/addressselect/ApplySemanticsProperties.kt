/*
 * Callback that hands each t1.x_2 receiver, with the stored properties, to l2.c0_2.a.
 */
package addressselect

class ApplySemanticsProperties(val semanticsProperties: l2.z_2) : (t1.x_2) -> Unit {
    override fun invoke(receiver: t1.x_2) {
        l2.c0_2.a(receiver, semanticsProperties)
    }
}
