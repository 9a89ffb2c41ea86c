/*
 * Records a current-location click by building an analytics wrapper with a null first argument and
 * the event name, then passing it to the tracker.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import app.util.newMapWrapper

class TrackCurrentLocationClick(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            val wrapper = analytics.newMapWrapper(
                null,
                "com_current_location_clicked"
            )
            analytics.tracker.track(wrapper)
        }
    }
}
