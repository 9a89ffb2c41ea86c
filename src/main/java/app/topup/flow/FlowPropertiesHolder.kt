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
