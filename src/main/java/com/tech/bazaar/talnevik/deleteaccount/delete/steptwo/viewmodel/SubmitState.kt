/*
 * Deletion submit states: idle, loading, or a finished result carrying its message.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel

sealed class SubmitState {
    object Idle : SubmitState()
    object Loading : SubmitState()
    data class Success(val message: String) : SubmitState()
    data class Failure(val message: String) : SubmitState()
}
