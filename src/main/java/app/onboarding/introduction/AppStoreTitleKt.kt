package app.onboarding.introduction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.feedback.AppBar
import app.feedback.rememberAppBarState
import com.tech.bazaar.talnevik.R

// Top bar for the store screen; the back action does nothing.
val storeTopBar: @Composable () -> Unit = {
    AppBar(
        title = stringResource(R.string.easy_mart),
        backPress = false,
        onBackClick = {},
        state = rememberAppBarState(),
    )
}
