/*
 * Routes clicks from several screens through one listener, with kind choosing the action and
 * target holding the object it acts on. Kind 0 logs a help-line event and opens the dialer; 1 runs
 * an audio view's play action; 2 launches a business-details fetch; 3 validates the store
 * registration form and, if complete, launches store creation; any other value opens the report
 * start-date picker and logs that click. target must be of the type its kind casts to, or onClick
 * throws ClassCastException.
 */
package app.hilt.base;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.databinding2.TextInputBinding;
import app.extensions.AppActionsKt;
import app.extensions.ViewUtils;
import lanvono.BaseEvent;
import lanvono.BazaarLanvonoUser;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment;
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel;
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress;
import com.tech.bazaar.talnevik.velrilio.model.UserModel;
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.BusinessType;

import cashbook.FetchBusinessDetailsCoroutineKt;
import velrilio.store.CreateStoreSuspendKt;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 3 pick a case and any other value falls to the
     * date-picker branch.
     */
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                OtpFragment fragment = (OtpFragment) obj;
                fragment.appEvents.tracker.track(new BaseEvent(null, "help_line_clicked"));
                // The event is tracked before dialing, and the number goes to the dial helper
                // exactly as written, spaces included.
                AppActionsKt.dialNumber(fragment, "90000 0000000");
                return;
            }
            // Invokes the no-argument action the audio view exposes.
            case 1:
                ((KhataAudioPlayView) obj).getSetPlayAction().invoke();
                return;
            case 2: {
                CashbookViewModel viewModel = ((CashbookHomeFragment) obj).getCashbookViewModel();
                // Runs in the view model's scope, so the fetch is cancelled when that view model
                // is cleared; onClick returns without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> FetchBusinessDetailsCoroutineKt.fetchBusinessDetailsCoroutine(viewModel, continuation));
                return;
            }
            case 3: {
                RegisterBazaarFragment fragment = (RegisterBazaarFragment) obj;
                // The keyboard is hidden on every click, before the user lookup and validation.
                ViewUtils.hideKeyboard(fragment.requireView());
                BazaarLanvonoUser user = fragment.khataUserRepository.getKhataUser();
                // With no stored user, nothing happens after hiding the keyboard.
                if (user != null) {
                    TextInputBinding binding = fragment.registerBazaarBinding;
                    // A blank user name falls back to the business owner's name
                    String ownerName;
                    // Example: a first name of "  " trims to length 0, so the business name is
                    // used, and with no business or no business name the owner name becomes "".
                    if (StringsKt.trim((CharSequence) user.getFirstName()).toString().length() == 0) {
                        Business fallbackBusiness = fragment.khataUserRepository.getBusiness();
                        String businessName = fallbackBusiness != null ? fallbackBusiness.getBusinessName() : null;
                        ownerName = businessName != null ? businessName : "";
                    } else {
                        ownerName = user.getFirstName();
                    }
                    String phone = user.getPhone();
                    String storeName = ViewUtils.textOf(binding.storeNameInput);
                    BusinessType businessType = fragment.businessType;
                    // Stays null when no business type has been chosen, which then fails the
                    // shop-type check.
                    String shopType = businessType != null ? businessType.businessName : null;
                    String userId = user.getUserId();
                    String address = ViewUtils.textOf(binding.addressInput);
                    Business business = fragment.khataUserRepository.getBusiness();
                    // A missing business or other-business name leaves the description as "".
                    String description = business != null ? business.getOtherBusinessName() : null;
                    if (description == null) {
                        description = "";
                    }
                    // Checks stop at the first empty field, in order store name, address, shop
                    // type, so one click shows at most one field error.
                    boolean valid = true;
                    if (storeName.length() == 0) {
                        ViewUtils.showInputError(binding.storeName,
                                fragment.getString(R.string.shop_name_error), binding.storeNameInput);
                        valid = false;
                    } else if (address.length() == 0) {
                        ViewUtils.showInputError(binding.address,
                                fragment.getString(R.string.shop_address_error), binding.addressInput);
                        valid = false;
                    } else if (shopType == null || shopType.length() == 0) {
                        ViewUtils.showInputError(binding.shopType,
                                fragment.getString(R.string.shop_type_error), binding.shopTypeInput);
                        valid = false;
                    }
                    if (valid) {
                        // Submit stays disabled and the loading layout visible after launch; this
                        // listener never re-enables them.
                        binding.submitButton.setEnabled(false);
                        binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.submitButton.setBackgroundResource(R.drawable.black_round_corner);
                        // fragment.shopAddress must be set before a valid submit, because its
                        // latitude, longitude and city are read without a null check; only the
                        // street text comes from the form.
                        ShopAddress shopAddress = fragment.shopAddress;
                        ShopAddress requestAddress = new ShopAddress(address, shopAddress.getLatitude(),
                                shopAddress.getLongitude(), shopAddress.getCity());
                        // shopType is non-null here after validation, so String.valueOf yields the
                        // same text.
                        CreateStoreRequestModel request = new CreateStoreRequestModel(storeName, ownerName, phone,
                                String.valueOf(shopType), new UserModel(userId), requestAddress, description);
                        VelrilioViewModel viewModel = fragment.getVelrilioViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> CreateStoreSuspendKt.createStoreSuspend(viewModel, request, continuation));
                    } else {
                        // The snackbar is kept on the fragment, and the gray background replaces
                        // the black one used for a valid submit.
                        fragment.snackbar = ViewUtils.showSnackbar(binding.getRoot(), fragment.requireContext(),
                                fragment.getString(R.string.enter_all_fields_error));
                        binding.submitButton.setBackgroundResource(R.drawable.gray_round_corner);
                    }
                }
                return;
            }
            // Any kind other than 0 to 3 lands here; the dialog is shown before the click is
            // logged.
            default: {
                KhataReportFragment fragment = (KhataReportFragment) obj;
                fragment.datePickerDialogStartDate.show();
                fragment.getAppEvents().trackEvent("pdf_report_khata_record_range_start_date_clicked");
                return;
            }
        }
    }
}
