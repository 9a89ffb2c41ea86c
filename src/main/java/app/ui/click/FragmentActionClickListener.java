/*
 * Handles clicks for several fragments, choosing the action by an integer type and casting the
 * fragment field to the class that branch expects. Most branches take one step: running an action
 * set on the card fragment, dismissing a dialog and running its positive action, showing an exit
 * dialog or popping the back stack. The location confirm branch is the longest. It logs the click,
 * and then, when a point is selected, either stores a ShopAddress for the registration flow and
 * goes back, or launches a coroutine that sends the location for the business and shows a loader.
 * In every case it then observes the loading flag. Types outside 0 to 4 pop the report screen.
 */
package app.ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.MapLocationBaseBinding;
import app.location.coroutines.UpdateLocationCoroutine;
import location.ui.LoadingStateHandler;
import app.dialog2.BazaarDialogFragment;
import lanvono.BaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import bazaar.tech.library.businesscards.view.BusinessCardFragment;
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment;
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment;
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress;
import com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel;
import com.tech.bazaar.talnevik.location.model.LocationRequestModel;
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 are separate actions, and every other value pops the report fragment's back
     * stack.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the type second, the reverse of ClickActionListener's argument
     * order.
     */
    public FragmentActionClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusinessCardFragment cardFragment = (BusinessCardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                Function0<Unit> businessTypeClickAction = cardFragment.getOnSecondaryAction();
                // Unlike the dialog branch, a missing action here throws an uninitialized property
                // error instead of being skipped.
                if (businessTypeClickAction != null) {
                    businessTypeClickAction.invoke();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("businessTypeClickAction");
                    throw null;
                }
            case 1:
                BazaarDialogFragment dialogFragment = (BazaarDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismisses first, then runs the builder's positive action only if one was set.
                dialogFragment.dismiss();
                Function0<Unit> primaryAction = dialogFragment.getBuilder().getPositiveAction();
                if (primaryAction != null) {
                    Unit unit = primaryAction.invoke();
                }
                return;
            case 2:
                KhataBusinessTypeFragment businessTypeFragment = (KhataBusinessTypeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(businessTypeFragment, "this$0");
                businessTypeFragment.showDraftExitDialog();
                return;
            case 3:
                IndustrialCommerceFragment industrialFragment = (IndustrialCommerceFragment) this.fragment;
                Intrinsics.checkNotNullParameter(industrialFragment, "this$0");
                industrialFragment.getNavController().popBackStack();
                return;
            case 4:
                final BusinessCardMapFragment mapFragment = (BusinessCardMapFragment) this.fragment;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.getAppEvents().tracker.log(new BaseEvent(null, "buisness_cards_confirm_location_clicked"));
                // With no selected point, both the address save and the location request are
                // skipped, but the loading observer below is still attached.
                LatLng latLng = mapFragment.latLng;
                if (latLng != null) {
                    // The registration flow keeps the address in the shop address view model and
                    // goes back, without calling the location update.
                    if (mapFragment.isRegisterBazaar) {
                        mapFragment.getAppEvents().tracker.log(new BaseEvent(null, "bazaar_section_location_confirmed_clicked"));
                        ShopAddressViewModel shopAddressViewModel = mapFragment.getShopAddressViewModel();
                        String placeName = mapFragment.placeName;
                        // A null place name or search text becomes an empty string, so ShopAddress
                        // always gets non-null text.
                        if (placeName == null) {
                            placeName = "";
                        }
                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        String searchText = mapFragment.searchText;
                        if (searchText == null) {
                            searchText = "";
                        }
                        // setValue applies the value at once on the main thread, where click
                        // handlers run, so the address is stored before the back stack pops.
                        shopAddressViewModel.getShopAddress().setValue(new ShopAddress(placeName, latitude, longitude, searchText));
                        mapFragment.getNavController().popBackStack();
                    } else {
                        // The place name is posted as the toast message even though it may be null
                        // here.
                        mapFragment.getSharedViewModel().getToastMessage().postValue(mapFragment.placeName);
                        LocationViewModel locationViewModel = mapFragment.getLocationViewModel();
                        String businessId = mapFragment.businessId;
                        String name = mapFragment.placeName;
                        if (name == null) {
                            name = "";
                        }
                        // Coordinates are sent as decimal strings; for example, a latitude of
                        // 24.86 becomes "24.86".
                        String latitudeText = String.valueOf(latLng.latitude);
                        String longitudeText = String.valueOf(latLng.longitude);
                        String search = mapFragment.searchText;
                        if (search == null) {
                            search = "";
                        }
                        String pendingAddress = mapFragment.pendingAddress;
                        if (pendingAddress == null) {
                            pendingAddress = "";
                        }
                        LocationRequestModel params = new LocationRequestModel(name, latitudeText, longitudeText, search, pendingAddress);
                        // The business id must be non-null; a null id throws here, before the
                        // coroutine is launched.
                        Intrinsics.checkNotNullParameter(businessId, "id");
                        // The update runs in the view model's scope, so this call returns at once,
                        // and the work is cancelled when the view model is cleared, not when the
                        // view is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(locationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateLocationCoroutine(locationViewModel, businessId, params).updateLocation(continuation));
                        // After the launch, the loader title is set, the loader is made visible (0
                        // is View.VISIBLE) and its dot animation starts; each read of binding is
                        // checked, and an unset binding throws.
                        MapLocationBaseBinding binding = mapFragment.binding;
                        if (binding != null) {
                            binding.loader.titleText.setText(mapFragment.getString(R.string.getting_location));
                            MapLocationBaseBinding rootBinding = mapFragment.binding;
                            if (rootBinding != null) {
                                View loaderRoot = rootBinding.loader.getRoot();
                                Intrinsics.checkNotNullExpressionValue(loaderRoot, "binding.mapLoader.root");
                                loaderRoot.setVisibility(0);
                                MapLocationBaseBinding animationBinding = mapFragment.binding;
                                if (animationBinding != null) {
                                    animationBinding.loader.dotProgress.startAnimation();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // The loading observer is attached on every confirm click, whichever branch ran,
                // and is bound to the view lifecycle, so LiveData drops it when the view is
                // destroyed.
                LocationViewModel loadingViewModel = mapFragment.getLocationViewModel();
                LifecycleOwner viewLifecycleOwner = mapFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                LoadingStateHandler loadingStateHandler = new LoadingStateHandler(mapFragment);
                BusinessCardMapFragment.LocationChangeObserver observer = new BusinessCardMapFragment.LocationChangeObserver(loadingStateHandler);
                loadingViewModel.isLoading().observe(viewLifecycleOwner, observer);
                return;
            default:
                // Default branch: any type outside 0 to 4 casts to the report fragment and goes
                // back.
                KhataReportFragment reportFragment = (KhataReportFragment) this.fragment;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                reportFragment.getNavController().popBackStack();
                return;
        }
    }
}
