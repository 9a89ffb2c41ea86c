/*
 * Maps this module's two layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder looks the layout id up in layoutIds, checks that the root view's tag is
 * exactly "layout/<name>_0", and builds the matching binding. getLayoutId does the reverse lookup
 * from a tag to a layout id. collectDependencies adds the base adapters mapper, so layouts it
 * handles can be resolved through it as well.
 */
package com.tech.bazaar.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.BottomSheetBinding;
import app.ui.dialog.ConfirmDialogBinding;

import com.tech.bazaar.talnevik.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding type handled below
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 2 matches the two entries. The values 1 and 2 are the type codes that
        // getDataBinder branches on, so a new layout needs both a new code here and a new branch
        // there.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.layout_bazaar_dialog, 1);
        sparseIntArray.put(R.layout.layout_lanvono_whats_app_selection_bottom_sheet, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // The base adapters mapper is the only dependency this mapper reports.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not registered above gives
        // 0 and skips straight to the null return.
        int bindingType = layoutIds.get(layoutId);
        if (bindingType > 0) {
            // The generated root tag is what confirms the view was inflated from the expected
            // layout. A registered layout whose root has no tag fails fast instead of returning
            // null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (bindingType == 1) {
                // The tag must match exactly, so a root tagged with any other suffix than "_0"
                // throws below instead of being bound.
                if ("layout/layout_bazaar_dialog_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bazaar_dialog is invalid. Received: " + tag);
            } else if (bindingType == 2) {
                if ("layout/layout_lanvono_whats_app_selection_bottom_sheet_0".equals(tag)) {
                    return new BottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_lanvono_whats_app_selection_bottom_sheet is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not handle the layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built from a view array here. The result is null for an empty array,
        // an unregistered layout or a tagged first view, and the method only throws when a
        // registered layout's first view has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout of a root tag such as "layout/layout_bazaar_dialog_0", or 0 when it is not one of
     * this module's layouts.
     */
    @Override
    public final int getLayoutId(String tag) {
        if ("layout/layout_bazaar_dialog_0".equals(tag)) {
            return R.layout.layout_bazaar_dialog;
        }
        if ("layout/layout_lanvono_whats_app_selection_bottom_sheet_0".equals(tag)) {
            return R.layout.layout_lanvono_whats_app_selection_bottom_sheet;
        }
        return 0;
    }

    /**
     * These layouts declare no variables, so the only BR id is 0, "_all".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
