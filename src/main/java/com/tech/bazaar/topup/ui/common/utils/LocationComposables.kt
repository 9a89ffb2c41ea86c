/*
 * Compose helpers for location features: a one-shot location fetch through LocationFetcher, a
 * remembered permission state for coarse and fine location whose outcome is reduced by
 * PermissionResultHandler, and setup of the Places SDK.
 */
package com.tech.bazaar.topup.ui.common.utils

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.libraries.places.api.Places
import com.tech.bazaar.talnevik.R
import java.util.Locale
import kotlinx.coroutines.MainScope

@Composable
fun ObserveLocation(context: Context, onFailure: (Exception) -> Unit = {},onLocation: (Location) -> Unit) {
    val fetcher = LocationFetcher(context)
    val scope = MainScope()
    // Failures from registering for updates go to onFailure, and the first available fix goes to
    // onLocation.
    fetcher.requestLocation(scope,{ onFailure(it) }, {
        onLocation(it)
    })
}


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberLocationPermissions(
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
): MultiplePermissionsState {
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Keyed on both lambdas, so the handler is rebuilt only when the caller passes different
    // callback instances.
    val handler = remember(onGranted, onDenied) {
        PermissionResultHandler(onGranted, onDenied)
    }

    // Accompanist calls the handler with a map of each permission to whether it was granted once
    // the user answers the request.
    return rememberMultiplePermissionsState(permissions, handler)
}

@Composable
fun initPlaces(context: Context) {
    // stringResource is composable, so initialization has to run inside composition; place results
    // are requested in the US locale.
    Places.initialize(
        context, stringResource(R.string.map_key), Locale.US
    )
}
