/*
 * Binds the customer details screen: the title text follows a Date, and two included layouts, an
 * empty-state view and a spotlight view, bind as children of this binding. setDate stores the
 * date, marks bit 4 and requests a rebind; invalidateAll marks bit 8 and invalidates both
 * children. executeBindings rewrites the title only when bit 4 or 8 is set, then runs both
 * children's bindings in the same pass. Changes reported by the children set bits 1 and 2, which
 * keep the binding pending but leave the title alone.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.tech.bazaar.talnevik.base.widget.LanvonoAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.LanvonoWhatsAppView;
import app.util3.AppUtils;

import java.util.Date;

public final class CustomerDetailsBinding extends SummaryBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Sizes the views array at 29 slots and places layout_home_empty in slot 3 and
        // transaction_spotlight in slot 4, both inside the view at slot 1; the constructor casts
        // those slots to ImageTextBaseBinding and DualLayoutBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_home_empty", "transaction_spotlight"}, new int[]{3, 4}, new int[]{com.tech.bazaar.talnevik.R.layout.layout_home_empty, com.tech.bazaar.talnevik.R.layout.transaction_spotlight});
        viewIndexMap = new SparseIntArray();
        // Ids map to slots 5 to 28; slots 0 to 2 come from the layout's binding tags.
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.whatsAppLayout, 5);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.toolbarCustomerDetails, 6);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.adView, 7);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.customerAmountLayout, 8);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.imageViewAlert, 9);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.viewBackground, 10);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.constraintLayoutSmsReminder, 11);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.imageViewSms, 12);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewSmsCounter, 13);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewSms, 14);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewCustomerPaymentWhatsAppReminder, 15);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewPdfReport, 16);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewDate, 17);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewYouGave, 18);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewYouTake, 19);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.viewSeparator, 20);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.swipeRefreshLayoutTransactions, 21);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.recyclerViewTransaction, 22);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.buttonGive, 23);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewMaineDiye, 24);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.buttonTake, 25);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewMaineLiye, 26);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.viewSpotLight, 27);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.groupSpotLight, 28);
    }

    public CustomerDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, includes, viewIndexMap));
    }

    // Receives the views mapped once by mapBindings.
    private CustomerDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AdView) views[7], (LinearLayout) views[23], (LinearLayout) views[25], (ConstraintLayout) views[1], (ConstraintLayout) views[11], (LanvonoAmountView) views[8], (FrameLayout) views[0], (Group) views[28], (ImageView) views[9], (ImageView) views[12], (ImageTextBaseBinding) views[3], (RecyclerView) views[22], (DualLayoutBinding) views[4], (SwipeRefreshLayout) views[21], (TextView) views[2], (TextView) views[15], (TextView) views[17], (TextView) views[24], (TextView) views[26], (TextView) views[16], (TextView) views[14], (TextView) views[13], (TextView) views[18], (TextView) views[19], (LanvonoToolbarView) views[6], (View) views[10], (View) views[20], (View) views[27], (LanvonoWhatsAppView) views[5]);
        // All bits set until invalidateAll below resets the mask to 8.
        this.dirtyFlags = -1L;
        this.cardTop.setTag(null);
        this.contentFrame.setTag(null);
        // Registers each included binding as a child of this one, skipping any slot that
        // mapBindings left null.
        ViewDataBinding homeEmpty = this.homeEmptyBinding;
        if (homeEmpty != null) {
            setContainedBinding(homeEmpty);
        }
        ViewDataBinding spotlight = this.spotlightBinding;
        if (spotlight != null) {
            setContainedBinding(spotlight);
        }
        this.titleText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        view.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        TextView textView;
        Context context;
        int i;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Date date = this.date;
        // Mask 12 covers bit 4 from setDate and bit 8 from invalidateAll, so bits 1 and 2 alone
        // skip the title. Example: a null date, or one whose AppUtils.getYear equals that of new
        // Date(0), shows the wasooli string; any other date is cut to its day and formatted with
        // "MMM".
        if ((flags & 12) != 0) {
            // Throws, naming "textView", if titleText is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.titleText, "textView");
            if (date != null && AppUtils.getYear(date) != AppUtils.getYear(new Date(0L))) {
                textView = this.titleText;
                textView.setText(AppUtils.formatDate("MMM", AppUtils.truncateToDay(date)));
            } else {
                textView = this.titleText;
                context = textView.getContext();
                i = com.tech.bazaar.talnevik.R.string.wasooli;
                textView.setText(context.getString(i));
            }
        }
        // Children bind on every pass whatever bits were set, so their pending changes land
        // together with this one's.
        executeBindingsOn(this.homeEmptyBinding);
        executeBindingsOn(this.spotlightBinding);
    }

    /**
     * Pending if this binding has any bit set or either included binding still has changes to
     * apply.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return this.spotlightBinding.hasPendingBindings();
    }

    /**
     * Overwrites the flags with 8 and invalidates both children before a single rebind request, so
     * the next pass redraws the title and both included layouts.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.homeEmptyBinding.invalidateAll();
        this.spotlightBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 holds the DualLayoutBinding and marks bit 1 itself; slot 1 holds the
     * ImageTextBaseBinding and goes through onChildFlagChanged for bit 2. Any other slot, or any
     * field id but 0, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            DualLayoutBinding dualLayoutBinding = (DualLayoutBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = 1 | this.dirtyFlags;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ImageTextBaseBinding imageTextBaseBinding = (ImageTextBaseBinding) object;
            return onChildFlagChanged(fieldId);
        }
    }

    /**
     * Stores the date and marks bit 4; the title changes only when the scheduled executeBindings
     * runs.
     */
    @Override
    public final void setDate(Date date) {
        this.date = date;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Marks bit 2 for a whole-object change, field id 0, and returns true so a rebind is
     * requested; other field ids are ignored.
     */
    public final boolean onChildFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
