/*
 * Function object that passes each string to s_2.o and returns its result as is.
 */
package app.utility

import androidx.activity.s_2

object StringSanitizer : Function1<String, Any> {
    override fun invoke(p1: String): Any {
        return s_2.o(p1)
    }

}
