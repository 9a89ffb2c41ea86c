/*
 * Records a zoom-in as an analytics event, built and tracked the same way as the current-location
 * click.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import app.util.newMapWrapper

class TrackLocationZoomedIn(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            val wrapper = analytics.newMapWrapper(
                null,
                "com_location_zoomed_in"
            )
            analytics.tracker.track(wrapper)
        }
    }
}
