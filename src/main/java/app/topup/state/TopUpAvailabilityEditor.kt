/*
 * Caches the availability response as JSON under "topUpAvailability" in a supplied editor. It only
 * stages the write; the TopUpStateStore property keeps its old value until a new store instance
 * reads the key.
 */
package app.topup.state

import android.content.SharedPreferences
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto

class TopUpAvailabilityEditor(
    private val topUpState: TopUpStateStore,
    private val topUpAvailabilityResponse: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("topUpAvailability", topUpState.gson.toJson(topUpAvailabilityResponse).toString())
    }
}
