/*
 * Records a zoom-out as an analytics event, built and tracked the same way as the zoom-in event.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import app.util.newMapWrapper

class TrackLocationZoomedOut(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            val wrapper = analytics.newMapWrapper(
                null,
                "com_location_zoomed_out"
            )
            analytics.tracker.track(wrapper)
        }
    }
}
