/*
 * Callback that asks the HomeActivity context to request notification permission; any other
 * context type fails the cast.
 */
package app.notification

import android.content.Context
import com.tech.bazaar.talnevik.base.view.HomeActivity

class OpenHomeAction(val context: Context) : () -> Unit {
    override fun invoke() {
        (context as HomeActivity).requestNotificationPermission()
    }
}
