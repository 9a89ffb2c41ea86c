/*
 * Holds the views of the summary home screen for data binding: an ad banner, two cards, an amount
 * view, a grouped totals section, a list inside a pull-to-refresh layout, two included layout
 * bindings, a toolbar, a WhatsApp view and ten text views. It also has a Date variable slot, and
 * subclasses supply setDate. setVariable rejects every id, so the typed setter is the way to give
 * it a value.
 */
package app.databinding2;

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

import java.util.Date;

public abstract class SummaryBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ConstraintLayout cardTop;
    public final ConstraintLayout cardBottom;
    public final LanvonoAmountView amountView;
    public final FrameLayout contentFrame;
    /**
     * A constraint Group, so changing its visibility applies to every view it references.
     */
    public final Group totalGroup;
    public final ImageView iconFirst;
    public final ImageView iconSecond;

    public final TextView titleText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView hintText;
    public final TextView footerText;

    /**
     * Binding of an included layout, filled from the summaryHeader constructor argument.
     */
    public final ImageTextBaseBinding homeEmptyBinding;
    public final RecyclerView recyclerView;
    /**
     * Binding of an included layout, filled from the emptyState constructor argument.
     */
    public final DualLayoutBinding spotlightBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final LanvonoToolbarView toolbar;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final LanvonoWhatsAppView whatsAppView;

    /**
     * Public and not final; it stays null until something assigns it.
     */
    public Date date;

    /**
     * Arguments are taken by position, and several are stored under other names: frameLayout goes
     * to contentFrame, summaryHeader to homeEmptyBinding, emptyState to spotlightBinding and
     * firstText to titleText. The parameter order also differs from the field order; for instance,
     * the two included bindings and the recycler view come before the text views.
     */
    public SummaryBinding(Object _bindingComponent, View _root, AdView adView, LinearLayout firstLayout, LinearLayout secondLayout,
                          ConstraintLayout cardTop, ConstraintLayout cardBottom, LanvonoAmountView amountView, FrameLayout frameLayout, Group totalGroup,
                          ImageView iconFirst, ImageView iconSecond, ImageTextBaseBinding summaryHeader, RecyclerView recyclerView,
                          DualLayoutBinding emptyState, SwipeRefreshLayout refreshLayout, TextView firstText, TextView secondText,
                          TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
                          TextView hintText, TextView footerText, LanvonoToolbarView toolbar, View firstView, View secondView, View thirdView,
                          LanvonoWhatsAppView whatsAppView) {
        // Two observable local field slots are reserved for the base class change tracking.
        super(_bindingComponent, _root, 2);
        this.adView = adView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.amountView = amountView;
        this.contentFrame = frameLayout;
        this.totalGroup = totalGroup;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.homeEmptyBinding = summaryHeader;
        this.recyclerView = recyclerView;
        this.spotlightBinding = emptyState;
        this.refreshLayout = refreshLayout;
        this.titleText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.hintText = hintText;
        this.footerText = footerText;

        this.toolbar = toolbar;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.whatsAppView = whatsAppView;
    }

    public abstract void setDate(Date date);

    public static final int NO_RES_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the date is not given through this generic path; setDate
        // is the typed entry point.
        return false;
    }
}
