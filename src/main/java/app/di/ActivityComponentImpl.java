/*
 * Concrete activity component, built from an app component and a retained component, that fills
 * HomeActivity's fields and hands out builders and view-model factory inputs. injectHomeActivity
 * takes most fields from the app component's providers and factory methods, and builds the top-up
 * and wallet objects with new from parts fetched there. getHiltInternalFactoryFactory pairs the
 * hard-coded view-model name set with a fresh ServiceBuilder. The view and fragment builders
 * receive the app, retained and this activity component. The only state is the two constructor
 * arguments and self, and each builder method returns a new object.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import com.tech.bazaar.talnevik.base.view.HomeActivity;

import remote.WalletDataSourceImpl;

import app.wallet2.WalletUseCaseImpl;


import app.topup.config.TopUpAvailabilityUseCaseImpl;
import app.topup.config.TopUpConfigEventImpl;
import app.topup.config.TopUpConfigOptionUseCaseImpl;

import compose.runtime.ErrorMapper;

import app.wallet.WalletEventImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

import topup.TopUpFacade;

public final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Source of every binding injected into HomeActivity.
     */
    public final AppComponent appComponent;

    /**
     * Never read here; it is only passed on to ServiceBuilder and the child holders.
     */
    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * The same object as this, set at field initialisation before the constructor body runs, and
     * handed to the child holders as their activity component.
     */
    public final ActivityComponentImpl self = this;

    /**
     * Stores both references without null checks; injectHomeActivity dereferences appComponent at
     * once, so it must not be null.
     */
    public ActivityComponentImpl(AppComponent appComponent,
                          ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {

        Context context = appComponent.context();
        // Dagger's checkNotNull throws NullPointerException on null, and because this runs first,
        // no HomeActivity field is written when the context is missing.
        Preconditions.checkNotNull(context);
        homeActivity.context = context;
        homeActivity.walletRepository = appComponent.ledgerSyncProvider.get();
        homeActivity.khataUserRepository = appComponent.userRepositoryProvider.get();

        // Three inputs for the top-up objects below, typed TopUpConfigOptionUseCaseImpl,
        // TopUpFacade and ErrorMapper whatever the method names suggest.
        TopUpConfigOptionUseCaseImpl topUpConfigOptionUseCase = appComponent.createWalletViewModelProvider();
        TopUpFacade topUpFacade = appComponent.createTopUpRepository();
        ErrorMapper errorMapper = appComponent.provideGson();

        // Built here with new, so each injection gets its own availability use case.
        TopUpAvailabilityUseCaseImpl topUpAvailabilityUseCase = new TopUpAvailabilityUseCaseImpl(topUpFacade, errorMapper);

        // topUpConfigEvent combines the option use case with the availability use case just built.
        homeActivity.topUpConfigEvent = new TopUpConfigEventImpl(topUpConfigOptionUseCase, topUpAvailabilityUseCase);

        // The local named walletSyncProvider holds a WalletUseCaseImpl taken from
        // reminderProvider.
        WalletUseCaseImpl walletSyncProvider = appComponent.reminderProvider.get();

        // walletEvent wraps the WalletUseCaseImpl from reminderProvider, not the one assigned to
        // walletUseCase further down.
        homeActivity.walletEvent = new WalletEventImpl(walletSyncProvider);

        homeActivity.extraHelper = appComponent.createEventTracker();
        homeActivity.firestoreHelper = appComponent.firestoreRepoProvider.get();
        // A static method that takes the app component as an argument, unlike the instance calls
        // around it.
        homeActivity.lanvonoGeneralDialog = AppComponent.buildPrinterRepository(appComponent);
        homeActivity.sharedHelper = appComponent.preferenceStoreProvider.get();
        homeActivity.localeHelper = appComponent.syncProvider.get();

        WalletDataSourceImpl walletDataSource = appComponent.createProfileRepository();
        // The ErrorMapper is requested again rather than reusing errorMapper from above.
        ErrorMapper walletErrorMapper = appComponent.provideGson();

        // A new WalletUseCaseImpl, so homeActivity.walletUseCase is always a different object from
        // the one inside walletEvent.
        homeActivity.walletUseCase = new WalletUseCaseImpl(walletDataSource, walletErrorMapper);
        // Called directly on networkModule instead of going through a provider field.
        homeActivity.moshi = appComponent.networkModule.provideMoshi();
        homeActivity.logoutHelper = appComponent.sessionStoreProvider.get();

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both the class-name keys and the ServiceBuilder are rebuilt each time this is called.
        Map<String, Boolean> keys = new HashMap<>();
        // Built the same way as getViewModelKeys in the base class, so the factory and the
        // navigation-entry keys stay equal as long as both read viewModelClassNames().
        for (String name : viewModelClassNames()) keys.put(name, true);
        // The factory receives the lazily keyed name map and a ServiceBuilder built for this call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), serviceBuilder());
    }

    /**
     * Builds a new set on each call. ImmutableSet.of keeps insertion order and silently drops
     * repeated names. A view model whose name is missing here is admitted by neither
     * getViewModelKeys nor getHiltInternalFactoryFactory.
     */
    public ImmutableSet<String> viewModelClassNames() {
        return ImmutableSet.<String>of(
                "com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel",
                "com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM",
                "com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel",
                "com.tech.bazaar.talnevik.recycle.bin.viewmodel.ArchiveViewModel",
                "com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel",

                "com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel",
                "com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel",
                "com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel",
                "com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel",

                "com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel",
                "com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM",
                "com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel",


                "com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel",
                "com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel",
                "com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel",
                "com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel",
                "com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel",


                "com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel",
                "com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel",
                "com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM",
                "com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel",

                "com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel",
                "com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel",
                "com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel",

                "com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel",

                "com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel",
                "com.tech.bazaar.talnevik.base.view.HomeViewModel",

                "com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel",
                "com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel",

                "com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel",
                "com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel",
                "com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel",
                "com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel",

                "com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel",
                "com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel",
                "com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadWalletViewModel",
                "com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel",

                "com.tech.bazaar.talnevik.main.viewmodel.MainViewModel",
                "com.calvetec.tech.obvalia.ui.base.MartSharedViewModel",
                "com.tech.bazaar.easykhata.room.migration.viewmodel.MigrationViewModel",

                "com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectSharedVM",
                "com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel",

                "com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel",
                "com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel",


                "com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel",
                "com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel",
                "com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel",
                "com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel",
                "com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel",
                "com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel",
                "com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel",
                "com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel",
                "com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel",
                "com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel",
                "com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel",
                "com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM",

                "com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM",
                "com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel",
                "com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM",
                "com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel",
                "com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel",
                "com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel",
                "com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel",
                "com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel",
                "com.tech.bazaar.topup.ui.base.TopUpSharedViewModel",

                "com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel",

                "com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel",
                "com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel",

                "com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel",
                "com.tech.bazaar.wallet.ui.base.WalletSharedViewModel",
                "com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel");
    }

    @Override
    public ViewComponentHolder viewComponentBuilder() {
        // Passes self, so views are given this activity component together with its app and
        // retained components.
        return new ViewComponentHolder(appComponent, retainedComponent, self);
    }

    /**
     * Gets the app and retained components but not this activity component, so objects built
     * through it cannot reach activity-level state.
     */
    public ServiceBuilder serviceBuilder() {
        return new ServiceBuilder(appComponent, retainedComponent);
    }

    @Override
    public ViewModelFactoryHolder fragmentComponentBuilder() {
        // Builds a new holder on every call, carrying the same three components as
        // viewComponentBuilder().
        return new ViewModelFactoryHolder(appComponent, retainedComponent, self);
    }
}
