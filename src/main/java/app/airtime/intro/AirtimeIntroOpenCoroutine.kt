/*
 * Suspending wrapper that only calls b() on the given r2_2.
 */
package app.airtime.intro

import ui.compose.r2_2

suspend fun AirtimeIntroOpenCoroutine(sheetState: r2_2) {
    sheetState.b()
}
