/*
 * Keeps the views of one card page as public final fields, so screen code can set texts and images
 * on them directly. The constructor receives the views already found and only stores them. Nothing
 * is observed and no layout variable is accepted, so everything shown on the card comes from
 * whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The binding of one business card page (item_business_card): the card's picture under a shimmer
 * while it loads, the shop's and the owner's fields over it, and the client's logo.
 */
public abstract class ShopCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout conCard;
    public final ImageView imageClient;
    public final ImageView imgCard;
    public final ImageView imgLocation;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView textPoweredBy;
    public final TextView txtAddress;
    public final TextView txtPhoneNumber;
    public final TextView txtShopName;
    public final TextView txtShopType;
    public final TextView txtUserName;

    /**
     * The views must arrive in this exact order. Neighbours of the same type, such as the six
     * TextViews or the three ImageViews, still compile if swapped but then land in the wrong
     * fields.
     */
    public ShopCardBinding(Object _bindingComponent, View _root, CardView cardView, ConstraintLayout conCard, ImageView imageClient,
                           ImageView imgCard, ImageView imgLocation, ShimmerFrameLayout shimmerContainer, TextView textPoweredBy,
                           TextView txtAddress, TextView txtPhoneNumber, TextView txtShopName, TextView txtShopType, TextView txtUserName) {
        // The 0 is the number of observable fields the binding watches, and there are none.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.conCard = conCard;
        this.imageClient = imageClient;
        this.imgCard = imgCard;
        this.imgLocation = imgLocation;
        this.shimmerContainer = shimmerContainer;
        this.textPoweredBy = textPoweredBy;
        this.txtAddress = txtAddress;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtShopName = txtShopName;
        this.txtShopType = txtShopType;
        this.txtUserName = txtUserName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports that no variable was set, whatever id or value is passed.
        return false;
    }
}
