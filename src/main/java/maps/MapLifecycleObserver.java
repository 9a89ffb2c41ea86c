/*
 * Forwards lifecycle events from an owner to a Maps MapView. Create, start and resume go through
 * the view's own methods or its delegate wrapper. Pause, stop and destroy call the remote map
 * directly when a delegate exists, and otherwise call dropPendingStates with a per-event code.
 * Remote failures are rethrown unchecked.
 */
package maps;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import deferred.ResumeAction;
import deferred.StartAction;

import mapview.MapDelegate;
import mapview.MapViewDelegate;

import util.NullChecks;

public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final MapView $this_lifecycleObserver;

    public MapLifecycleObserver(MapView mapView) {
        this.$this_lifecycleObserver = mapView;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MapView mapView = this.$this_lifecycleObserver;
        NullChecks.checkNotNullParameter(mapView, "$this_lifecycleObserver");
        // Ordinals follow Lifecycle.Event order: 0 create, 1 start, 2 resume, 3 pause, 4 stop, 5
        // destroy. ON_ANY and any other value fall to the default and throw.
        switch (event.ordinal()) {
            case 0:
                // Passes a fresh empty Bundle, so no saved map state is restored.
                mapView.onCreate(new Bundle());
                return;
            case 1:
                MapViewDelegate mapViewDelegate = mapView.s;
                // runWithDelegate is given a null argument together with the action that issues
                // the start.
                mapViewDelegate.runWithDelegate(null, new StartAction(mapViewDelegate));
                return;
            case 2:
                MapViewDelegate mapViewDelegate2 = mapView.s;
                mapViewDelegate2.runWithDelegate(null, new ResumeAction(mapViewDelegate2));
                return;
            case 3:
                MapViewDelegate mapViewDelegate3 = mapView.s;
                MapDelegate mapDelegate = mapViewDelegate3.delegate;
                // A null delegate means the map has not been created yet, so the pause cannot be
                // sent to the remote map.
                if (mapDelegate != null) {
                    try {
                        mapDelegate.remote.onPause();
                    } catch (RemoteException e) {
                        // RemoteException is checked, so it is wrapped in the unchecked
                        // RuntimeRemoteException to fit the observer's signature.
                        throw new RuntimeRemoteException(e);
                    }
                    return;
                } else {
                    mapViewDelegate3.dropPendingStates(5);
                    return;
                }
            case 4:
                MapViewDelegate mapViewDelegate4 = mapView.s;
                MapDelegate mapDelegate2 = mapViewDelegate4.delegate;
                if (mapDelegate2 != null) {
                    try {
                        mapDelegate2.remote.onStop();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    return;
                } else {
                    mapViewDelegate4.dropPendingStates(4);
                    return;
                }
            case 5:
                MapViewDelegate mapViewDelegate5 = mapView.s;
                MapDelegate mapDelegate3 = mapViewDelegate5.delegate;
                if (mapDelegate3 != null) {
                    try {
                        mapDelegate3.remote.onDestroy();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    return;
                } else {
                    mapViewDelegate5.dropPendingStates(1);
                    return;
                }
            default:
                throw new IllegalStateException();
        }
    }
}
