package support

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity behind a context (a Compose or fragment context wraps it): null when there is none. */
fun Context.findComponentActivity(): ComponentActivity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}
