/*
 * Returns an adapter only for enum types that declare an UNKNOWN constant. Otherwise valueOf
 * throws IllegalArgumentException, which is swallowed, and returning null lets other factories
 * handle the type.
 */
package app.json

import en.a0_2
import en.n_2
import en.x_2
import java.lang.reflect.Type

/**
 * Factory for enum classes that supports UNKNOWN value.
 */
class EnumJsonAdapterFactory : n_2.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(type: Type, annotations: Set<Annotation>, moshi: x_2): n_2<*>? {
        val rawType = a0_2.c(type) as Class<out Enum<*>?>
        try {
            java.lang.Enum.valueOf(rawType as Class<Nothing>, "UNKNOWN")
            if (rawType.isEnum) {
                return EnumJsonAdapter(rawType).d()
            }
        } catch (e: IllegalArgumentException) {
        }
        return null
    }
}
