/*
 * A class whose constructor takes an Android Context and declares no members.
 */
package merger

import android.content.Context

class ContextHolder(context: Context)
