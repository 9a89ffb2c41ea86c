/*
 * A concrete binding for a tabbed referrals layout of 11 mapped slots with no included layouts.
 * The public constructor collects the views by id into an array. The private one hands five of
 * them to TabbedToolbarBinding, tags the root with this binding and starts a first pass.
 * hasPendingBindings() reports true only between an invalidateAll() and the next
 * executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

/**
 * This binding has no variables. onFieldChange() reports no change, and executeBindings() only clears the flags.
 */
public final class ReferralsBinding extends TabbedToolbarBinding {
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        // Slot numbers index the array mapBindings() returns, and slot 0 is left for the
        // CoordinatorLayout root. Several ids, such as appBarLayout at 1, are mapped but handed to
        // no field.
        sparseIntArray.put(R.id.appBarLayout, 1);
        sparseIntArray.put(R.id.collapsingToolbarLayout, 2);
        sparseIntArray.put(R.id.layoutWasooli, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.viewBg, 5);
        sparseIntArray.put(R.id.imageWasooli, 6);
        sparseIntArray.put(R.id.referralsToolbar, 7);
        sparseIntArray.put(R.id.tabLayout, 8);
        sparseIntArray.put(R.id.viewPager, 9);
        sparseIntArray.put(R.id.buttonSetDate, 10);
    }

    public ReferralsBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the root plus ids 1 to 10. The null means the layout has no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_INDEXES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending, and 1 is the only bit this class sets.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ReferralsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order. Slot 10 (buttonSetDate) becomes the base's
        // title, slot 7 its toolbar, 8 the tab layout, 5 the divider and 9 the pager.
        super(bindingComponent, view, (TextView) objArr[10], (LanvonoToolbarView) objArr[7], (TabLayout) objArr[8], (View) objArr[5], (ViewPager) objArr[9]);
        // -1 keeps the binding pending until invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() find it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
