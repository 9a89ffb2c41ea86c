package ui.util

class LongSparseArray(
    val size: Int,
    val keys: LongArray,
    val values: Array<Any?>,
) {

    /**
     * Binary search over the first size keys, which must be ascending.
     */
    fun indexOfKey(key: Long): Int {
        var lo = 0
        var hi = size - 1

        if (hi == -1) {
            return -1
        }

        // A single entry is compared directly
        if (hi == 0) {
            val onlyKey = keys[0]
            return if (onlyKey == key) 0 else if (onlyKey > key) -1 else -2
        }

        // Binary search
        while (lo <= hi) {
            // Unsigned shift keeps the midpoint right even if lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val diff = keys[mid] - key

            if (diff < 0) {
                lo = mid + 1
            } else if (diff > 0) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        // Complement of the insertion point, e.g. keys [10, 20, 30] and key 25 end with lo = 2,
        // giving -3.
        return lo.inv() // value not present
    }

    /**
     * Builds a new instance and leaves this one unchanged; entries with null values are dropped.
     */
    fun put(value: Any?, key: Long): LongSparseArray {
        val mySize = size
        val myKeys = keys
        val myValues = values

        var i = 0
        var nullCount = 0
        // Counts the non-null values, which sets the new size together with the added entry.
        for (value in myValues) {
            if (value != null) nullCount++
        }

        val newSize = nullCount + 1
        val newKeys = LongArray(newSize)
        val newValues = arrayOfNulls<Any?>(newSize)

        // Only loop when array is bigger than 1 element:
        if (newSize > 1) {
            var j = 0
            while (i < newSize && j < mySize) {
                val myKey = myKeys[j]
                val myValue = myValues[j]

                // j is not advanced, so this larger key is copied by the second loop.
                if (myKey > key) {
                    newKeys[i] = key
                    newValues[i] = value
                    i++
                    break
                }

                if (myValue != null) {
                    newKeys[i] = myKey
                    newValues[i] = myValue
                    i++
                }
                j++
            }

            // Example: keys [10, 20, 30], values [a, null, c], put(x, 25) gives keys [10, 25, 30]
            // and values [a, x, c].
            if (j == mySize) { // We never found a key bigger than { key }
                newKeys[newSize - 1] = key
                newValues[newSize - 1] = value
            } else {
                // If we found a bigger key we have to loop from there to
                // construct the remaining part of the keys & values arrays
                while (i < newSize) {
                    val myKey = myKeys[j]
                    val myValue = myValues[j]

                    if (myValue != null) {
                        newKeys[i] = myKey
                        newValues[i] = myValue
                        i++
                    }
                    j++
                }
            }
        } else {
            // With no non-null values left, the result holds only the new entry.
            newKeys[0] = key
            newValues[0] = value
        }

        return LongSparseArray(newSize, newKeys, newValues)
    }
}
