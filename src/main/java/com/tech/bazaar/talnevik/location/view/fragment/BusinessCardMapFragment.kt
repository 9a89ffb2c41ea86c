/*
 * Shows a Google map on which the user fixes a location, either the device's current position or a
 * place picked from autocomplete search, and confirms it into activity-scoped view models. Once
 * the map is ready it asks for fine location permission and then checks location settings. The
 * permission and settings paths that succeed end in requestLocation, which reads the position on a
 * coroutine scope and passes it to handleLocation. handleLocation stores latLng, moves the camera
 * and starts a reverse geocode whose address comes back through the LocationViewModel LiveData
 * observed in onViewCreated. The MapView gets its lifecycle calls by hand, and a providers-changed
 * receiver, registered in onResume and unregistered in onPause, fetches the location again when a
 * provider comes on.
 */
package com.tech.bazaar.talnevik.location.view.fragment

import app.analytics.EventLogger
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.Observer
import app.ui.click.FragmentActionClickListener
import androidx.navigation.fragment.findNavController
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.anim.DotProgressBar
import com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel
import app.databinding2.MapLocationBaseBinding as FragmentBusinessCardMapBinding
import androidx.databinding.DataBindingUtil
import android.location.Address
import app.khata.widget.ToastPresenter
import location.ui.AddressResultHandler
import lanvono.BaseEvent as AppEvent
import app.extensions.ViewUtils
import location.CurrentLocationProvider as FusedLocationProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import app.khata.ui.PlaceSearchRequest
import app.prefs.KhataSessionManager
import ui.BaseFragment
import java.util.Locale
import javax.inject.Inject

class BusinessCardMapFragment : BaseFragment(), OnMapReadyCallback, PlaceSearchRequest.PlaceDataCallback {

    lateinit var binding: FragmentBusinessCardMapBinding
    /**
     * Replaced in requestLocation once onDestroyView has cancelled it, so a fragment whose view is
     * rebuilt can fetch a location again.
     */
    private var scope = MainScope()
    /**
     * Kept so onPause can cancel the permission-denied toast.
     */
    private var customToast: ToastPresenter? = null
    var snackbar: ToastPresenter? = null

    private lateinit var googleMap: GoogleMap
    private lateinit var mapView: MapView
    val sharedViewModel: BusinessCardSharedViewModel by activityViewModels()
    val shopAddressViewModel: ShopAddressViewModel by activityViewModels()
    /**
     * Read from the arguments in onViewCreated; it stays empty when the key is absent.
     */
    @JvmField var businessId = ""
    /**
     * When true, the confirm click also writes the shop's street address and coordinates, and the
     * toolbar shows the shop address heading.
     */
    @JvmField var isRegisterBazaar = false

    @Inject
    lateinit var appEvents: EventLogger

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @JvmField
    var searchText = ""
    @JvmField
    var pendingAddress = ""
    /**
     * Built in onMapReady with this fragment as both callback and delegate, so it is null until
     * the map is ready.
     */
    @JvmField var autocompleteLauncher: PlaceSearchRequest? = null
    @JvmField
    var placeName = ""

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.white)
    }

    val locationViewModel: LocationViewModel by viewModels()
    /**
     * Built on first use in handleLocation and asks for English-language addresses; requireContext
     * means the fragment must be attached at that point.
     */
    private val geocoder by lazy { Geocoder(requireContext(), Locale("en")) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_card_map, container, false)
        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        // handleLocation and the my-location listener below both use googleMap, which is set only
        // here.
        googleMap = map
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        autocompleteLauncher = activity?.let {
            PlaceSearchRequest(
                activity = it,
                placeDataCallback = this,
                delegate = this
            )
        }


        // Below Android 6.0 location permission is granted at install, so the settings check runs
        // at once; from 6.0 a missing grant is requested at runtime under request code 99, which
        // onRequestPermissionsResult answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) checkLocationSettings()
            else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Both branches issue the same request under code 99.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        99,
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        99,
                    )
                }
            }
        } else {
            checkLocationSettings()
        }

        // Lift the zoom controls and place the my-location button above them
        val myLocationButton = mapView.findViewWithTag<View>("GoogleMapMyLocationButton")
        val parent =
            (mapView.findViewWithTag<View>("GoogleMapZoomInButton").parent as View)
        // The zoom controls' container keeps its other margins and gets a bottom margin of 116 dp
        // converted to pixels.
        val layoutParams = parent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            DotProgressBar.DimensionUtil.dpToPx(
                116f,
                requireContext(),
            )
        )

        val layoutParams2 = myLocationButton
            .layoutParams as RelativeLayout.LayoutParams

        // Passing 0 as the subject clears that rule, so the button loses its top alignment and
        // sits directly above the zoom container.
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams2.addRule(RelativeLayout.ABOVE, parent.id)
        // The camera moves to the fix at zoom 15; returning false also lets the map run its
        // default my-location behaviour.
        googleMap.setOnMyLocationButtonClickListener {
            // Before the location layer has a fix there is no location to move to.
            val location = googleMap.myLocation ?: return@setOnMyLocationButtonClickListener false
            val latlng =
                LatLng(location.latitude, location.longitude)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
            false
        }
    }

    @JvmField var latLng: LatLng? = null

    override fun onDestroyView() {
        // The MapView is created in onViewCreated, resumed in onResume and destroyed here, before
        // the view goes.
        mapView.onDestroy()
        // Cancels the scope passed to the location provider; requestLocation replaces it on its
        // next call.
        scope.cancel()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        customToast?.cancelToast()
        // Balances the registration in onResume; unregistering a receiver that isn't registered
        // throws, so the two calls must stay paired.
        activity?.unregisterReceiver(locationReceiver)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {

        when (requestCode) {
            99 -> {
                // An empty result array means the request was interrupted, and it is handled like
                // a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The grant is checked again before the event is tracked and the settings
                    // check runs.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        appEvents.tracker.track(AppEvent(null, "gps_location_access_granted"))
                        checkLocationSettings()
                    }
                } else {
                    appEvents.tracker.track(AppEvent(null, "gps_location_access_denied"))
                    customToast = ViewUtils.showCustomToast(
                        binding.root, requireContext(),
                        getString(R.string.permission_denied),
                    )
                }
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The literal string is the value of LocationManager.PROVIDERS_CHANGED_ACTION, the only
        // action onReceive acts on; the second action is delivered too but ignored there.
        val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
        filter.addAction(Intent.ACTION_PROVIDER_CHANGED)
        activity?.registerReceiver(locationReceiver, filter)
        mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            businessId = bundle.getString("business_id", "")
            isRegisterBazaar = bundle.getBoolean("is_register_bazaar", false)
        }
        // Each reverse-geocode result started by handleLocation arrives here and goes to
        // AddressResultHandler together with this fragment.
        locationViewModel.address.observe(viewLifecycleOwner) { address ->
            handleAddress(address)
        }
        appEvents.tracker.track(AppEvent(null, "business_card_gps_location_clicked"))
        mapView = binding.map
        // The saved state is forwarded, and onMapReady runs once the map has loaded.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        binding.confirmLocation.setOnClickListener { // save to viewmodel
            // latLng is null until handleLocation has run; in that case both shared coordinates
            // are set to null.
            sharedViewModel.lat = latLng?.latitude
            sharedViewModel.lng = latLng?.longitude
            if (isRegisterBazaar) {
                shopAddressViewModel.updateStreetAddress(placeName)
                // The shop coordinates are stored as strings, so a null latLng yields the text
                // null from Kotlin's toString on a nullable.
                shopAddressViewModel.updateLatitude(latLng?.latitude.toString())
                shopAddressViewModel.updateLongitude(latLng?.longitude.toString())
            }
            // The confirm case saves the card's location and fills its address field (or hands the shop's
            // address back) and closes the screen.
            FragmentActionClickListener(this, 4).onClick(it)
        }
        binding.toolbar.back.setOnClickListener { findNavController().popBackStack() }

        // Does nothing while autocompleteLauncher is null, that is, before onMapReady.
        binding.searchLocation.dialogLayout.setOnClickListener {
           autocompleteLauncher?.launchPlaceSearch()
        }
        if (isRegisterBazaar) {
            binding.toolbar.heading = getString(R.string.shop_address)
        }
    }

    /**
     * Fetches the location again when GPS or network location is on after a provider change;
     * turning providers off does nothing.
     */
    private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (isGpsEnabled || isNetworkEnabled) {
                    requestLocation()
                }
            }
        }
    }

    private fun checkLocationSettings() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)


        // The settings check runs only when GPS is off. On success it fetches the location; a
        // failure the user can resolve shows the settings dialog, whose result comes back as 1234.
        if (!isGpsEnabled) {
            // Describes high-accuracy updates every 2000 ms, the request the settings client
            // checks the device can meet.
            val locationRequest = LocationRequest().apply {
                interval = 2000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)

            val client = LocationServices.getSettingsClient(requireActivity())
            val task = client.checkLocationSettings(builder.build())

            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Started from the fragment, so the result reaches this fragment's
                    // onActivityResult with request code 1234; failures that can't be resolved are
                    // dropped.
                    startIntentSenderForResult(e.resolution.intentSender, 1234, null, 0, 0, 0, null)
                }
            }

            task.addOnSuccessListener {
                requestLocation()
            }
        } else {
            requestLocation()
        }
    }

    private fun requestLocation() {
        // The loader stays visible until handleLocation hides it, so a null location leaves it
        // shown.
        binding.loader.titleText.text = getString(R.string.getting_location)
        binding.loader.root.visibility = View.VISIBLE
        binding.loader.dotProgress.startAnimation()
        // A cancelled scope runs no new coroutines, so after onDestroyView a fresh MainScope is
        // needed.
        if (!scope.isActive) {
            scope = MainScope()
        }
        val fusedLocationProvider = FusedLocationProvider(requireContext())

        fusedLocationProvider.getCurrentLocation(scope, { }) { location ->
            location?.let { handleLocation(it) }
        }
    }

    private fun handleAddress(address: Address?) {
        // A new AddressResultHandler is created for each address and invoked with it, null
        // included.
        AddressResultHandler(this)(address)
    }

    private fun handleLocation(location: Location) {

        val latLng = LatLng(location.latitude, location.longitude)
        this.latLng = latLng // the location the confirm button saves
        // The address comes back later through locationViewModel.address, which onViewCreated
        // observes.
        locationViewModel.reverseGeocode(
            geoCoder = geocoder,
            latitude = location.latitude,
            longitude = location.longitude
        )
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLng(latLng)
        )
        // Turns on the my-location layer, whose button the listener set in onMapReady handles.
        googleMap.setMyLocationEnabled(true)
        binding.confirmLocation.visibility = View.VISIBLE
        binding.searchLocation.dialogLayout.visibility = View.VISIBLE
        binding.loader.dotProgress.visibility = View.GONE
        binding.loader.root.visibility = View.GONE
        // The tooltip shows only while the stored value is empty; storing a non-empty value
        // afterwards keeps it from showing again.
        if (khataUserRepository.searchLocationToolTip.isEmpty()) {
            ViewUtils.showToolTip(
                binding.searchLocation.dialogLayout,
                getString(R.string.search_location_tool_tip_text),
                binding.searchLocation.dialogLayout.findViewTreeLifecycleOwner(),
            )
            khataUserRepository.searchLocationToolTip = "Shown"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1234 is the settings dialog started in checkLocationSettings; only RESULT_OK
        // retries the location, so declining the dialog fetches nothing.
        if (1234 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                requestLocation()
            }
        } else {
            val launcherInstance = autocompleteLauncher
            // Only autocomplete results under request code 6666 that carry data are read, and only
            // once the launcher exists.
            if (launcherInstance != null && requestCode == 6666 && data != null) {
                // The callback is this fragment, passed when the launcher was built in onMapReady,
                // so results land in onPlaceSelected or onPlaceError below.
                val callback = launcherInstance.placeDataCallback

                when (resultCode) {
                    AutocompleteActivity.RESULT_ERROR -> {
                        val status = Autocomplete.getStatusFromIntent(data)
                        callback.onPlaceError(status.toString())
                    }

                    Activity.RESULT_CANCELED -> {
                        callback.onPlaceError("Activity closed before a selection was made")
                    }

                    else -> {
                        // Every other result code, RESULT_OK included, is read as a selected
                        // place.
                        val place = Autocomplete.getPlaceFromIntent(data)
                        val name = place.name

                        val latitude = place.latLng?.latitude
                        val longitude = place.latLng?.longitude

                        if (latitude != null && longitude != null) {
                            // Longitude goes first, matching the order of the callback's
                            // parameters.
                            callback.onPlaceSelected(
                                longitude,
                                latitude,
                                name
                            )
                        } else {
                            // A place without coordinates is reported as an error and the map
                            // doesn't move.
                            callback.onPlaceError("Empty LatLng")
                        }
                    }
                }
            }
        }
    }

    override fun onPlaceSelected(
        longitude: Double,
        latitude: Double,
        name: String?
    ) {
        // The place name becomes the Location's provider string; handleLocation reads only the
        // latitude and longitude.
        val location = Location(name).apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        handleLocation(location = location)
    }

    /**
     * Errors from the place search have no effect on this screen.
     */
    override fun onPlaceError(reason: String?) {}

    /** Hands each loading result of the location update to the confirm click's handler. */
    class LocationChangeObserver(private val onResult: (Boolean) -> Unit) : Observer<Boolean> {
        override fun onChanged(value: Boolean) = onResult(value)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
