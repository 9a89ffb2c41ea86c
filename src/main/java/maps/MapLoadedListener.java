/*
 * Reacts to the map camera becoming idle by clearing the host view model's loading flag and
 * publishing the current camera position read from the map.
 */
package maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import mapview.MapController;

import util.NullChecks;

public final class MapLoadedListener implements MapController.IdleCallback, MapController.CameraIdleListener {
    public final MapHost owner;

    public MapLoadedListener(MapHost mapHost) {
        this.owner = mapHost;
    }

    @Override // mapview.MapController.CameraIdleListener
    public final void onMapSettled() {
        MapHost mapHost = this.owner;
        NullChecks.checkNotNullParameter(mapHost, "this$0");
        // The loading flag is cleared first, so it stays false even if reading the camera position
        // below throws.
        mapHost.viewModel.loading.setValue(Boolean.FALSE);
        MapViewModel mapViewModel = mapHost.viewModel;
        MapController map = mapHost.map;
        CameraPosition cameraPosition;
        try {
            // Reading the camera position is a remote call; a RemoteException is rethrown as the
            // unchecked RuntimeRemoteException.
            cameraPosition = map.delegate.getCameraPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // A null camera position throws here, before the view model can be given a null.
        NullChecks.checkNotNullExpressionValue(cameraPosition, "map.cameraPosition");
        mapViewModel.cameraPosition.setValue(cameraPosition);
    }
}
