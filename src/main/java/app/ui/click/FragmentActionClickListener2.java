/*
 * Routes one click to an action chosen by the integer index fixed at construction. The target
 * object is cast to the type that index expects. Index 0 exports and shares the current business
 * card after a storage-permission check. Index 7 opens place autocomplete, and 5 and 6 open a user
 * link or the registration flow. The other indices cancel, dismiss, navigate, log events or feed
 * the calculator, and any index outside 0 through 8 falls to the calculator plus action. A target
 * whose type does not match its index fails with ClassCastException when clicked, so callers must
 * pair them exactly as each case casts.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import adapter.BusinessCardAdapter;
import app.analytics.EventLogger;
import app.biometric.BiometricHelper;
import app.calculator.CalculatorEngine;
import app.card.BusinessCard;
import app.extensions.AppActionsKt;
import app.extensions.FragmentUtils;
import app.khata.ui.PlaceSearchRequest;
import app.main.events.MultiBusinessEventCoroutine;
import app.prefs.KhataSessionManager;
import app.ui.base.NavBaseFragment;
import bazaar.tech.library.businesscards.view.BusinessCardFragment;
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment;
import com.tech.bazaar.talnevik.base.widget.OtpView;
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment;
import com.tech.bazaar.talnevik.velrilio.view.EkToBazaarOnboardingFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterationResultFragment;
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionDocumentFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;
import android.app.Dialog;
import app.util.CardImageExporter;
import lanvono.BazaarLanvonoUser;
import lanvono.BaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds a fixed index and target, so attach it only to views whose click should run
 * that index's branch.
 */
public final class FragmentActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and is not reassigned after construction.
     */
    public final int index;
    /**
     * Receiver of the action, cast per branch to BusinessCardFragment, Dialog, AppLockFragment,
     * OtpView, HomeFragment, EkToBazaarOnboardingFragment and so on.
     */
    public final Object target;
    public FragmentActionClickListener2(int index, Object target) {
        this.index = index;

        this.target = target;
    }
    @Override
    public final void onClick(View it) {
        // Every branch first checks its cast target for null, so a listener built with a null
        // target throws before any field is read.
        switch (index) {
            case 0:
                // Click listener for downloading card
                BusinessCardFragment cardFragment = (BusinessCardFragment) target;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                // viewPager is read three times in this branch, and a null value at any read
                // throws UninitializedPropertyAccessException instead of continuing.
                ViewPager2 viewPager = cardFragment.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Pages are found by a tag equal to their Integer position, so the current page's
                // view is the one tagged with getCurrentItem(). When no view carries that tag, the
                // null check below throws.
                View findViewWithTag = viewPager.findViewWithTag(Integer.valueOf(viewPager.getCurrentItem()));
                Intrinsics.checkNotNullExpressionValue(findViewWithTag, "viewPager.findViewWithTag(viewPager.currentItem)");
                // Stored on the fragment so that validateInputs and the later export both work on
                // this same page view.
                cardFragment.cardView = findViewWithTag;
                if (cardFragment.validateInputs()) {
                    View view = cardFragment.cardView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardView");
                        throw null;
                    }
                    // A disabled card view makes the tap do nothing, even after validation passes.
                    if (view.isEnabled()) {
                        BusinessCardSharedViewModel sharedViewModel = cardFragment.getSharedViewModel();
                        BusinessCardAdapter businessCardAdapter = cardFragment.cardAdapter;
                        if (businessCardAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                            throw null;
                        }
                        // The list is read straight from the adapter, so a current item at or
                        // beyond its size throws IndexOutOfBoundsException.
                        ArrayList<BusinessCard> businessCards = businessCardAdapter.list;
                        ViewPager2 viewPager2 = cardFragment.viewPager;
                        if (viewPager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        // The adapter list is indexed with the same current item used for the
                        // view, so the published card matches the page shown.
                        Object obj = businessCards.get(viewPager2.getCurrentItem());
                        Intrinsics.checkNotNullExpressionValue(obj, "cardAdapter.getList()[viewPager.currentItem]");
                        BusinessCard value = (BusinessCard) obj;
                        ViewPager2 viewPager3 = cardFragment.viewPager;
                        if (viewPager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        // The position is reported one-based: current item 0 is published as
                        // position 1, with the "Download" label. This runs before the permission
                        // check, so it happens even when the export is then replaced by a
                        // permission request.
                        sharedViewModel.publishCard(value, viewPager3.getCurrentItem() + 1, "Download");

                        Context requireContext = cardFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                        // Starts true so that on API levels below 23, where neither check runs,
                        // the export proceeds without a runtime check.
                        boolean hasStoragePermission = true;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 33 READ_MEDIA_IMAGES is checked, and from 23 to 32
                        // READ_EXTERNAL_STORAGE. A result of 0 equals
                        // PackageManager.PERMISSION_GRANTED.
                        if (sdkInt >= 33) {
                            Context applicationContext = requireContext.getApplicationContext();
                            Intrinsics.checkNotNull(applicationContext);
                            hasStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, "android.permission.READ_MEDIA_IMAGES") == 0;
                        } else {
                            if (sdkInt >= 23 && sdkInt < 33) {
                                Context applicationContext2 = requireContext.getApplicationContext();
                                Intrinsics.checkNotNull(applicationContext2);
                                hasStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(applicationContext2, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                            }
                        }

                        if(hasStoragePermission){
                            Context requireContext1 = cardFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext1, "requireContext()");
                            View view1 = cardFragment.cardView;
                            if (view1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cardView");
                                throw null;
                            }
                            // export returns a Serializable that is handled as either the written
                            // File or a FileNotFoundException. Any other result ends the click
                            // with no feedback.
                            Serializable save = CardImageExporter.export(requireContext1, view1);
                            if (save instanceof File) {
                                try {
                                    // URI creation and sharing share one try block, so a failure
                                    // in either is posted to exceptionEvents rather than escaping
                                    // the click.
                                    Uri contentUri = cardFragment.getContentUri((File) save);
                                    Context requireContext2 = cardFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                    CardImageExporter.share(requireContext2, contentUri);
                                } catch (Exception exception) {
                                    BusinessCardSharedViewModel sharedViewModel2 = cardFragment.getSharedViewModel();
                                    // postValue delivers on the main thread, so observers of
                                    // exceptionEvents see the error after this handler returns.
                                    sharedViewModel2.getExceptionEvents().postValue(exception);

                                }
                            } else if (save instanceof FileNotFoundException) {
                                BusinessCardSharedViewModel sharedViewModel3 = cardFragment.getSharedViewModel();
                                MutableLiveData<Exception> exceptionEvents = sharedViewModel3.getExceptionEvents();
                                exceptionEvents.postValue((FileNotFoundException) save);
                            }
                        }
                        else {
                            // The requested set follows the same API split as the check, adding
                            // WRITE_EXTERNAL_STORAGE below 33. The fragment's permission-result
                            // callback receives request code 89, and nothing in this branch
                            // repeats the export after a grant.
                            String[] Permission = (sdkInt >= 33) ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            cardFragment.requestPermissions(Permission, 89);
                        }
                    }
                }
                break;
            case 1:
                Dialog loadingDialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
                // cancel is used rather than dismiss, so a cancel listener set on the dialog also
                // runs before it closes.
                loadingDialog.cancel();
                break;
            case 2:
                //Click listener for finger print button
                AppLockFragment appLockFragment = (AppLockFragment) target;
                Intrinsics.checkNotNullParameter(appLockFragment, "this$0");
                // The fingerprint tap is logged before authenticate(true) starts, so the event is
                // recorded whatever the authentication outcome.
                EventLogger eventLogger = appLockFragment.appEvents;
                if (eventLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                    throw null;
                }
                eventLogger.trackEvent("fp_enable_clicked");
                appLockFragment.getBiometricAuth().authenticate(true);
                break;
            case 3:
                OtpView otpView = (OtpView) target;
                Intrinsics.checkNotNullParameter(otpView, "this$0");
                // Each tap refreshes the pin views first and only then opens the keyboard.
                otpView.refreshPinViews();
                otpView.showKeyboard();
                break;
            case 4:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Navigation to business_graph is requested first. MultiBusinessEventCoroutine is
                // then built from the main view model with 0 and its run() is called directly
                // within this click.
                FragmentUtils.navigateFragment(homeFragment, R.id.business_graph);
                MainViewModel mainViewModel = homeFragment.getMainViewModel();
                new MultiBusinessEventCoroutine(mainViewModel, 0).run();
                break;
            case 5:
                EkToBazaarOnboardingFragment onboardingFragment = (EkToBazaarOnboardingFragment) target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                KhataSessionManager khataSessionManager = onboardingFragment.khataUserRepository;
                if (khataSessionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("khataUserRepository");
                    throw null;
                }
                // isStoreExist picks the flow: with a store, the user link opens; without one, the
                // registration screen opens.
                if (khataSessionManager.isStoreExist()) {
                    EventLogger eventLogger2 = onboardingFragment.appEvents;
                    if (eventLogger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                        throw null;
                    }
                    eventLogger2.tracker.track(new BaseEvent(null, "bazaar_section_order_karen_clicked"));
                    KhataSessionManager khataSessionManager2 = onboardingFragment.khataUserRepository;
                    if (khataSessionManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("khataUserRepository");
                        throw null;
                    }
                    // With no stored user or no phone, String.valueOf turns the null into the text
                    // "null", which is what openKhataUserLink receives.
                    String phone = null;
                    BazaarLanvonoUser khataUser = khataSessionManager2.getKhataUser();
                    if (khataUser != null) {
                        phone = khataUser.getPhone();
                    }
                    AppActionsKt.openKhataUserLink(onboardingFragment, String.valueOf(phone));
                } else {
                    EventLogger eventLogger3 = onboardingFragment.appEvents;
                    if (eventLogger3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                        throw null;
                    }
                    eventLogger3.tracker.track(new BaseEvent(null, "bazaar_section_onboarding_screen_register_clicked"));
                    // navigateSafely is called with null for both trailing arguments.
                    NavBaseFragment.navigateSafely(onboardingFragment, R.id.action_ekToBazaarOnboardingFragment_to_RegisterBazaarFragment, null, null);
                }
                break;
            case 6:
                RegisterationResultFragment resultFragment = (RegisterationResultFragment) target;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                EventLogger eventLogger4 = resultFragment.appEvents;
                if (eventLogger4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                    throw null;
                }
                // Logs the same event and opens the same link as the store-exists branch of index
                // 5, but without checking isStoreExist first.
                eventLogger4.tracker.track(new BaseEvent(null, "bazaar_section_order_karen_clicked"));
                KhataSessionManager khataSessionManager3 = resultFragment.khataUserRepository;
                if (khataSessionManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("khataUserRepository");
                    throw null;
                }

                // As in index 5, a missing user or phone sends the text "null" to the link.
                String phone = null;
                BazaarLanvonoUser khataUser = khataSessionManager3.getKhataUser();
                if (khataUser != null) {
                    phone = khataUser.getPhone();
                }
                AppActionsKt.openKhataUserLink(resultFragment, String.valueOf(phone));
                break;
            case 7:
                BusinessCardMapFragment mapFragment = (BusinessCardMapFragment) target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                PlaceSearchRequest placeSearchRequest = mapFragment.autocompleteLauncher;
                // A null autocompleteLauncher makes this tap do nothing.
                if (placeSearchRequest != null) {
                    // Places is initialized lazily with the key from the map_key string resource,
                    // and later taps skip this block once isInitialized returns true.
                    if (!Places.isInitialized()) {
                        Activity activity = placeSearchRequest.activity;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        String string = activity.getString(R.string.map_key);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.map_key)");
                        Places.initialize(activity, string);
                        Places.createClient(activity);
                    }

                    // Only ID, NAME and LAT_LNG are requested, so the returned Place carries just
                    // these fields.
                    Place.Field[] fieldsArray =  {Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG};
                    List<Place.Field> fields = java.util.Arrays.asList(fieldsArray);

                    AutocompleteActivityMode mode;
                    // enabled selects the full-screen autocomplete; otherwise it is shown as an
                    // overlay.
                    if (placeSearchRequest.enabled){
                        mode = AutocompleteActivityMode.FULLSCREEN;
                    }
                    else{
                        mode = AutocompleteActivityMode.OVERLAY;
                    }

                    // Suggestions are restricted to country code PK.
                    Intent build = new Autocomplete.IntentBuilder(mode, fields).setCountry("PK").build(placeSearchRequest.activity);
                    Intrinsics.checkNotNullExpressionValue(build, "IntentBuilder(\n         \u2026         .build(activity)");

                    // When a fragment is set, launching from it routes the result to that
                    // fragment's onActivityResult; otherwise the activity receives it. Both
                    // launches use request code 6666, which the result handler has to match.
                    Fragment fragment = placeSearchRequest.fragment;
                    if (fragment == null) {
                        Activity activity1 = placeSearchRequest.activity;
                        activity1.startActivityForResult(build, 6666);
                    } else {
                        Fragment fragment1 = placeSearchRequest.fragment;
                        fragment1.startActivityForResult(build,6666);
                    }

                }
                break;
            case 8:
                TransactionDocumentFragment documentFragment = (TransactionDocumentFragment) target;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // The dialog is dismissed before the remove action runs, so the action executes
                // with the dialog already closing.
                documentFragment.dismiss();
                // onActionClick is optional; when it is null the click only calls dismiss().
                Function0<Unit> action = documentFragment.getArgs().getRemoveAction();
                if (action != null) {
                    Unit result = action.invoke();
                    break;
                } else {
                    break;
                }
            // Reached for every index outside 0 through 8.
            default:
                // Click listener for calculator plus button
                TransactionFragment transactionFragment = (TransactionFragment) target;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                EventLogger eventLogger5 = transactionFragment.getAppEvents();
                // The plus tap is logged before handleOperator applies the operator.
                eventLogger5.tracker.track( new BaseEvent(null,"calculator_plus_clicked" ));
                CalculatorEngine calculator = transactionFragment.getCalculator();
                calculator.handleOperator("plus");
                break;
        }
    }
}
