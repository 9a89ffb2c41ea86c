/*
 * Holds a DeleteRepository for the first account-deletion step and defines no behaviour.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel

import androidx.lifecycle.ViewModel
import deletion.DeleteRepository

class DeleteAccountStep1ViewModel(
    val repository: DeleteRepository
) : ViewModel() {

}
