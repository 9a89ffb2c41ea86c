/*
 * Wraps a fragment as a one-argument function: invoking it with a destination id and optional
 * Bundle pair passes both to navigateSafely on that fragment.
 */
package applock.navigation

import android.os.Bundle
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment
import kotlin.jvm.internal.FunctionReference

/**
 * The arity of 1 matches the single Pair parameter taken by invoke.
 */
class AppLockGotoRef(receiver: AppLockFragment) :
    FunctionReference(
        1,
        receiver,
        AppLockFragment::class.java,
        "gotoDestination",
        "gotoDestination(Lkotlin/Pair;)V",
        0
    ), Function1<Pair<Int, Bundle?>, Any?> {
    override fun invoke(p0: Pair<Int, Bundle?>) {
        (this.receiver as AppLockFragment).navigateSafely(
            p0.first,
            p0.second
        )
    }
}
