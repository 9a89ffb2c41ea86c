/*
 * Base binding for a map screen. It keeps a button, the root ConstraintLayout, a MapView, a
 * toolbar and two nested bindings, searchLocation and loader. It reserves two observable
 * local-field slots, which the subclass's onFieldChange treats as ids 0 and 1, and declares no
 * variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class MapLocationBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatButton confirmLocation;
    public final ConstraintLayout layout;
    public final DotProgressLayoutBinding loader;
    public final MapView map;
    public final SingleLabelDialogBindingBase searchLocation;
    public final LanvonoToolbarView toolbar;

    static {
        NONE = 0;
    }

    /**
     * Arguments come as button, layout, searchLocation, map, loader, toolbar. The subclass fills
     * them from slots 5, 0, 2, 4, 1 and 3.
     */
    public MapLocationBaseBinding(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, SingleLabelDialogBindingBase singleLabelDialogBindingBase, MapView mapView, DotProgressLayoutBinding dotProgressLayoutBinding, LanvonoToolbarView lanvonoToolbarView) {
        super(obj, view, 2);
        this.confirmLocation = appCompatButton;
        this.layout = constraintLayout;
        this.searchLocation = singleLabelDialogBindingBase;
        this.map = mapView;
        this.loader = dotProgressLayoutBinding;
        this.toolbar = lanvonoToolbarView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
