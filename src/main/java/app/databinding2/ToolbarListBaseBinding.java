/*
 * Base binding for a screen with a toolbar, a RecyclerView, a root ConstraintLayout and a nested
 * empty-state binding held in emptyData. It declares no variables, so setVariable() rejects every
 * id.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final EmptyStateBaseBinding emptyData;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final LanvonoToolbarView toolbar;

    static {
        NONE = 0;
    }

    public ToolbarListBaseBinding(Object obj, View view, LanvonoToolbarView lanvonoToolbarView, EmptyStateBaseBinding emptyStateBaseBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // One local-field slot is reserved, so a subclass's onFieldChange sees only localFieldId
        // 0.
        super(obj, view, 1);
        this.toolbar = lanvonoToolbarView;
        this.emptyData = emptyStateBaseBinding;
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
