package testing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzaz
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Maps renderer, which needs Play services and a GL surface that Robolectric has not: a shadow of
 * MapView whose map is ready at once. The map takes the calls of the app's map screen (its UI settings, camera moves, the
 * my-location layer and button listener) and draws nothing; the view holds the my-location and zoom-in buttons that the
 * screen finds by their tags, and a tap on the my-location button calls the map's listener. The map has no location fix. A test uses it with
 * `@Config(instrumentedPackages = ["com.google.android.gms.maps"], shadows = [MapDevice::class])`.
 */
@Implements(MapView::class, isInAndroidSdk = false)
class MapDevice : ShadowViewGroup() {
    @RealObject
    private lateinit var view: MapView

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {
        val zoom = LinearLayout(view.context).apply { id = View.generateViewId() }
        zoom.addView(ImageView(view.context).apply { tag = "GoogleMapZoomInButton" })
        val controls = RelativeLayout(view.context)
        controls.addView(zoom, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        controls.addView(ImageView(view.context).apply { tag = "GoogleMapMyLocationButton" }, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        view.addView(controls)
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // a camera update is the factory call's arguments, which the map takes without drawing
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap<Any>(args!!.toList()) })
        val uiSettings = delegate(IUiSettingsDelegate::class.java) { _, _ -> null }
        val map = GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getUiSettings" -> uiSettings
                "setOnMyLocationButtonClickListener" -> view.findViewWithTag<View>("GoogleMapMyLocationButton")
                    .setOnClickListener { (args!![0] as zzaz?)?.zzb() }
                else -> null
            }
        })
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method, args) })
}
