/*
 * A no-argument callback that, whenever invoked, replaces the held share state with
 * ShareState.Failed.
 */
package billpayment.ui.intro

import androidx.compose.runtime.MutableState
import receipt.share.ShareState

                    class ResetStateAction(private val state: MutableState<ShareState>) : Function0<Unit> {
                        override fun invoke() {
                            state.value = ShareState.Failed
                        }
                    }
