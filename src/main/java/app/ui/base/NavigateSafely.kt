package app.ui.base

import android.os.Bundle

/** The screens' call form of [NavBaseFragment.navigateSafely]: this fragment hosts the navigation. */
fun NavBaseFragment.navigateSafely(destinationId: Int, args: Bundle? = null) =
    NavBaseFragment.navigateSafely(this, destinationId, args)
