/*
 * Closes the registration result screen by popping the back stack through the safe helper each
 * time it is invoked.
 */
package app.purchase

import app.extensions.popBackStackSafely
import com.tech.bazaar.talnevik.velrilio.view.RegisterationResultFragment

class RegistrationResultAction(private val fragment: RegisterationResultFragment): () -> Unit {
    override fun invoke() {
        fragment.popBackStackSafely()
    }

}
