/*
 * Declares an empty AndroidViewModel with no state or methods.
 */
package bazaar.tech.library.businesscards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class BusinessCardViewModel(application: Application) : AndroidViewModel(application) {}
