/*
 * Wraps a fixed value with value-based equality, so holders compare and hash by their value alone.
 */
package compose.runtime

internal class StaticValueHolder<T>(
    override val value: T
) : ValueHolder<T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticValueHolder<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StaticValueHolder(value=$value)"
    }
}
