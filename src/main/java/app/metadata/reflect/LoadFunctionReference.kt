/*
 * Exposes a two-argument call as a Kotlin function reference named loadFunction. It reports
 * c50.y_2 as owner and a signature taking a ProtoBuf Function, and invoke returns p1.e(p2).
 */
package app.metadata.reflect

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal object LoadFunctionReference : FunctionReference(2), (c50.y_2, k40.h_2) -> Any? {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = c50.y_2::class

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    public override operator fun invoke(p1: c50.y_2, p2: k40.h_2): Any? {
        return p1.e(p2)
    }
}
