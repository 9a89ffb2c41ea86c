/*
 * Returns the same wrapped View for any Context it is given.
 */
package app.eldavia

import android.content.Context
import android.view.View

class ViewProvider(
    private val view: View
) : (Context) -> View {

    override fun invoke(param: Context): View = view
}
