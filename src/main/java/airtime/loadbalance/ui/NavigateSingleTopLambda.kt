/*
 * Same behavior as NavigateOptionsLambda, written as a delegated lambda.
 */
package airtime.loadbalance.ui

import androidx.navigation.i0_2

object NavigateSingleTopLambda : (i0_2) -> Unit by { i0_2.a(it) }
