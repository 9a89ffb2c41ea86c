/*
 * Converts a string-keyed map into an Android Bundle, storing each entry with the typed put that
 * matches its runtime type.
 */
package util.bundle

import android.os.Bundle

fun Map<String, Any?>.toBundle(): Bundle {
    return Bundle().apply {
        for ((key, value) in this@toBundle) {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
