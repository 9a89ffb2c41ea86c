/*
 * Draws a circular countdown from durationMillis, with the remaining time shown as minutes and
 * seconds. Remaining time, a running flag and a progress fraction are held in remembered state. A
 * launched effect keyed on the remaining time and the flag waits one second, subtracts it, and
 * updates the fraction. An animated copy of that fraction drives the foreground indicator, which
 * is drawn over a full background ring.
 */
package topup.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

@Composable
fun TimerView(durationMillis: Long) {
    val remainingTime = remember { mutableStateOf(durationMillis) }
    val isRunning = remember { mutableStateOf(true) }
    // The ring starts full at 1.
    val progress = remember { mutableStateOf(durationMillis.toFloat() / durationMillis.toFloat()) }
    val animatedProgress = animateFloatAsState(targetValue = progress.value, animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec).value
    // Counts down one second per run; each change of the remaining time restarts the effect.
    LaunchedEffect(getTimeRemaining(remainingTime), isRunning.value) {
        // If no time is left or the flag is off, the elvis branch sets the flag to false, and the
        // effect does not schedule another tick.
        getTimeRemaining(remainingTime).takeIf { it > 0 && isRunning.value }?.let {
            delay(1000L)
            // For 3000 ms the value steps 3000, 2000, 1000 and then 0; each write changes the
            // effect's key and relaunches the effect.
            remainingTime.value = getTimeRemaining(remainingTime) - 1000L
            // The fraction is remaining time over total time, so 2000 of 3000 gives about 0.67.
            progress.value = getTimeRemaining(remainingTime).toFloat() / durationMillis
        } ?: run { isRunning.value = false }
    }

    Box(contentAlignment = Alignment.Center) {
        CircularProgressIndicator(progress = 1f, modifier = Modifier.size(AppDimens.timerSize), color = ColorPalette.timerTrackColor)
        CircularProgressIndicator(progress = animatedProgress, modifier = Modifier.size(AppDimens.timerSize), color = ColorPalette.timerProgressColor)
        // Whole seconds left; 3725000 ms gives 3725.
        val formattedTime = getTimeRemaining(remainingTime) / 1000
        // This holds the seconds within the current hour: 3725 gives 125, so minutes is 2 and
        // seconds is 5, shown as 02:05. Whole hours never appear in the text.
        val hours = formattedTime % 3600
        val minutes = hours / 60
        val seconds = formattedTime % 60
        Text(text = String.format("%02d:%02d", minutes, seconds), color = ColorPalette.timerTextColor, style = appTheme().typography.body)
    }
}

/**
 * Reads the state's current value; reading it during composition subscribes the caller to later
 * changes.
 */
fun getTimeRemaining(state: MutableState<Long>): Long {
    return state.value
}
