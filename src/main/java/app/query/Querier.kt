/*
 * Suspending lookup that turns a RefreshCartInput into a Result over RefreshCartOutput, String and
 * Int.
 */
package app.query

import cart.model.RefreshCartInput
import cart2.RefreshCartOutput
import result.Result

interface Querier {
    suspend fun query(input: RefreshCartInput): Result<RefreshCartOutput, String, Int>
}
