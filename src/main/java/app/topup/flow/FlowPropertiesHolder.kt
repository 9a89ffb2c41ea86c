package app.topup.flow

import androidx.compose.runtime.compositionLocalOf

object FlowPropertiesHolder {
    /**
     * Default used when no provider exists: not store creation, no option, not TezCash.
     */
    val flowPropertiesState = compositionLocalOf {
        FlowProperties(
            isStoreCreationFlow = false,
            topUpOption = null,
            isTezCash = false
        )
    }
}

/** The flow properties of the top-up screens, provided by the top-up fragment's route. */
val LocalFlowProperties = FlowPropertiesHolder.flowPropertiesState
