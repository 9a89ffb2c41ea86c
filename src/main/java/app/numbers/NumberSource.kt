/*
 * Functional interface that supplies an Int on demand, so a lambda can implement it.
 */
package app.numbers

fun interface NumberSource {
    fun getNumber(): Int
}
