/*
 * True only when it.R0().w() is an r30.u0_2 whose c_5() is an r30.t0_2; null gives false.
 */
package app.tree.filter

internal object HasClassifierFilter : Function1<g50.g1_2, Boolean> {
    public override fun invoke(it: g50.g1_2): kotlin.Boolean {
        val descriptor = it.R0().w()
        val descriptor_boolean = descriptor != null && descriptor is r30.u0_2 && descriptor.c_5() is r30.t0_2
        return descriptor_boolean
    }
}
