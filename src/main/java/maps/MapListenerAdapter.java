package maps;

import mapview.MapController;

/**
 * Holds the map host for camera-move and move callbacks on the map controller.
 */
public final class MapListenerAdapter implements MapController.MoveCallback, MapController.CameraMoveListener {
    public final MapHost owner;

    public MapListenerAdapter(MapHost mapHost) {
        this.owner = mapHost;
    }
}
