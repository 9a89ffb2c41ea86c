/*
 * Property delegate that stores a value and runs onChanged after a write that changes it.
 */
package app.state

import kotlin.reflect.KProperty

class ObservableValue<T>(initial: T, private val onChanged: () -> Unit) {
    private var value: T = initial

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        // Compares by equals, so writing 3 over 3 fires nothing.
        if (value != newValue) {
            value = newValue
            onChanged()
        }
    }
}
