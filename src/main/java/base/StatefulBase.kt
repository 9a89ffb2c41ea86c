/*
 * Open base class holding an enabled flag that starts as false.
 */
package base

open class StatefulBase(value: Int) {
    constructor() : this(0)

    var enabled     = false
}
