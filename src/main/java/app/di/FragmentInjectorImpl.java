/*
 * Performs member injection for fragments and bottom sheets. Each inject method takes one screen
 * instance and assigns its fields from the shared AppComponent, by calling a provider's get(), a
 * component method such as eventTracker(), or a static AppComponent factory. Two values, an ads
 * initializer and an AdMob view wrapper, come from SwitchingProvider instances wrapped in
 * DoubleCheck, so each is built at most once per injector. Config repositories are instead built
 * anew on each request by createLocaleHelper, and view-model factory lookups are handed up to the
 * parent activity component.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import admob.AdmobDependencies;
import admob.AdmobViewWrapper;
import app.shared.MobileAdsInitializer;
import app.business.ui.OtherBusinessTypeBottomSheet;
import app.collection.ui.CollectionDateFragment;
import app.collection.ui.CustomerByCollectionDateFragment;
import app.config.ConfigRepository;
import dependencies.DependencyHolder;
import home.filter.LanvonoFilterBottomSheet;
import app.report.CashbookReportSheet;
import app.report.KhataReportSheet;
import app.report.TransactionReportSheet;
import sheet.EventTrackingSheet;
import app.cashjazz.CashJazzDialog;
import app.profile.ui.LanvonoEditFragment;

import com.tech.bazaar.airtime.ui.base.AirtimeFragment;
import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment;
import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment;
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment;
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment;
import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment;
import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet;
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment;
import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment;
import com.tech.bazaar.talnevik.collection.view.fragment.CollectionFragment;
import com.tech.bazaar.talnevik.collection.view.fragment.CollectionOnboardingFragment;
import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.AddCustomerFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.UpdateCustomerFragment;
import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment;
import com.tech.bazaar.talnevik.deleteaccount.ui.DeleteAccountFragment;
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment;
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment;
import com.tech.bazaar.talnevik.velrilio.view.EkToBazaarOnboardingFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterationResultFragment;
import com.tech.bazaar.talnevik.locale.view.AppKiZabanBottomSheet;
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment;
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.pdf.view.TransactionReportFragment;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;
import com.tech.bazaar.easykhata.sms.view.LanguageSelectionBottomSheet;
import com.tech.bazaar.easykhata.sms.view.SMSReminderBottomSheet;
import com.tech.bazaar.easykhata.splash.SplashFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment;
import com.tech.bazaar.topup.ui.base.TopUpFragment;
import com.tech.bazaar.wallet.ui.base.WalletInitialFragment;

/**
 * Overrides the abstract inject entries of ApplicationComponentBase. The parameterless overrides,
 * such as skipInjection and injectNothing, have empty bodies: they assign nothing and touch no
 * provider.
 */
public final class FragmentInjectorImpl extends ApplicationComponentBase {
    /**
     * Every value this injector assigns is obtained from this component, either directly or
     * through createLocaleHelper and the two switching providers.
     */
    public final AppComponent component;
    /**
     * Read only when SwitchingProvider id 1 runs; there getClass() makes a null holder fail with
     * NullPointerException before the AdMob wrapper is looked up.
     */
    public final DependencyHolder dependencyHolder;
    /**
     * Yields the MobileAdsInitializer (SwitchingProvider id 0). Because of the DoubleCheck
     * wrapper, the first get() builds it from the application context and later calls return that
     * same instance.
     */
    public Provider<MobileAdsInitializer> contextProvider;
    /**
     * Yields the AdmobViewWrapper (SwitchingProvider id 1), also memoized by DoubleCheck;
     * injectWalletInitialFragment is its only reader.
     */
    public Provider<AdmobViewWrapper> dependencyProvider;
    /**
     * The activity-level component, consulted only by getHiltInternalFactoryFactory.
     */
    public final ActivityComponentImpl parent;

    public FragmentInjectorImpl(AppComponent component, ActivityRetainedComponentImpl builder, ActivityComponentImpl parent, DependencyHolder dependencyHolder) {
        this.component = component;
        this.parent = parent;
        // dependencyHolder must be in place before dependencyProvider.get() runs, because
        // SwitchingProvider id 1 reads it from this instance at that moment rather than capturing
        // it at construction.
        this.dependencyHolder = dependencyHolder;

        // Initialize providers
        this.contextProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 0));
        // Both providers are lazy: nothing is built until a fragment's injection first calls
        // get(), so an injector whose screens need neither value does no ad setup.
        this.dependencyProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 1));
    }

    @Override
    public void injectFragment(IndustrialCommerceFragment industrialCommerceFragment) {
        industrialCommerceFragment.khataUserRepository = component.userRepositoryProvider.get();
        // localeHelper gets the syncProvider value, the same source that fills
        // LanvonoProfileFragment.khataPreferences and LoginPhoneFragment.sessionStore.
        industrialCommerceFragment.localeHelper = component.syncProvider.get();
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
        // Every appEvents field in this class is filled by calling the component method
        // eventTracker(), never through a provider field.
        splashFragment.appEvents = component.eventTracker();
        // securityCheckHelper is the only field in this injector filled from cartStoreProvider.
        splashFragment.securityCheckHelper = component.cartStoreProvider.get();
        // generalDialogFactory is a static AppComponent method given this component, and each
        // inject method calls it separately. Whether screens share one factory therefore depends
        // on that method.
        splashFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);
    }

    @Override
    public void skipInjection() {

    }

    @Override
    public void injectBusinessCardMapFragment(BusinessCardMapFragment businessCardMapFragment) {
        businessCardMapFragment.appEvents = component.eventTracker();
        AppComponent.generalDialogFactory(component);
        businessCardMapFragment.khataUserRepository = component.userRepositoryProvider.get();
        component.syncProvider.get();
    }

    @Override
    public void injectAddCustomerFragment(AddCustomerFragment addCustomerFragment) {
        addCustomerFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);
        component.userRepositoryProvider.get();
    }

    @Override
    public void injectCustomerContactFragment(CustomerContactFragment customerContactFragment) {
        AppComponent.generalDialogFactory(component);
        // getClass() throws NullPointerException for a null fragment. A null argument therefore
        // fails after the dialog factory and before any repository is fetched or appEvents is set.
        customerContactFragment.getClass();

        component.userRepositoryProvider.get();

        component.contactsRepositoryProvider.get();

        customerContactFragment.appEvents = component.eventTracker();
    }

    @Override
    public void injectUpdateCustomerFragment(UpdateCustomerFragment updateCustomerFragment) {
        updateCustomerFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);
        component.userRepositoryProvider.get();

    }

    @Override
    public void inject(CollectionDateFragment collectionDateFragment) {
        collectionDateFragment.appEvents = component.eventTracker();
        component.userRepositoryProvider.get();

    }

    @Override
    public void inject(LanvonoFilterBottomSheet bottomSheet) {
        component.userRepositoryProvider.get();

        // A null bottom sheet stops here with NullPointerException, after the repository fetch but
        // before analytics is assigned.
        bottomSheet.getClass();

        bottomSheet.analytics = component.eventTracker();

    }

    @Override
    public void injectTransactionReportFragment(TransactionReportSheet transactionReportSheet) {
        transactionReportSheet.appEvents = component.eventTracker();

    }

    @Override
    public void injectCustomerDetailsFragment(CustomerDetailsFragment customerDetailsFragment) {
        customerDetailsFragment.khataUserRepository = component.userRepositoryProvider.get();

        // createLocaleHelper itself calls userRepositoryProvider.get() again, so this fragment
        // requests the user repository twice: once for its own field and once inside the new
        // ConfigRepository.
        customerDetailsFragment.configRepository = createLocaleHelper();
        customerDetailsFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectViewTransactionFragment(ViewTransactionFragment viewTransactionFragment) {
        viewTransactionFragment.userRepository = component.userRepositoryProvider.get();

        viewTransactionFragment.appEvents = component.eventTracker();

        viewTransactionFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);
    }

    @Override
    public void injectEditProfileFragment(LanvonoEditProfileFragment lanvonoEditProfileFragment) {
        lanvonoEditProfileFragment.khataUserRepository = component.userRepositoryProvider.get();

        // The field is appEvent, in the singular, but it is filled by the same eventTracker() call
        // that other screens store in appEvents.
        lanvonoEditProfileFragment.appEvent = component.eventTracker();

        lanvonoEditProfileFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);
    }

    @Override
    public void injectKhataReportFragment(KhataReportSheet khataReportSheet) {
        khataReportSheet.appEvents = component.eventTracker();

    }

    @Override
    public void injectProfileFragment(LanvonoProfileFragment lanvonoProfileFragment) {
        lanvonoProfileFragment.khataUserRepository = component.userRepositoryProvider.get();

        lanvonoProfileFragment.khataPreferences = component.syncProvider.get();

        lanvonoProfileFragment.appEvents = component.eventTracker();

        lanvonoProfileFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);

        // ledgerSyncProvider also fills LoginEnterOTPFragment.helper and
        // DeleteAccountFragment.talneVikLogoutHelper, so all three screens draw from one source.
        lanvonoProfileFragment.ledgerSync = component.ledgerSyncProvider.get();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        homeFragment.khataUserRepository = component.userRepositoryProvider.get();

        homeFragment.configRepository = createLocaleHelper();
        homeFragment.appEvents = component.eventTracker();

        // helper holds the general dialog factory, the value that other screens store in
        // lanvonoGeneralDialogFactory.
        homeFragment.helper = AppComponent.generalDialogFactory(component);

        // This is the only use of contextProvider. The first HomeFragment injected by this
        // injector triggers creation of MobileAdsInitializer, and later ones receive the cached
        // instance.
        homeFragment.mobileAdsInitializer = contextProvider.get();

    }

    @Override
    public void inject(CollectionOnboardingFragment collectionOnboardingFragment) {
        // viewModel is filled from eventTracker(), not from a view-model factory;
        // CollectionFragment below takes its viewModel the same way.
        collectionOnboardingFragment.viewModel = component.eventTracker();
    }

    @Override
    public void inject(CollectionFragment collectionFragment) {
        collectionFragment.viewModel = component.eventTracker();
    }

    @Override
    public void injectEkToBazaarOnboardingFragment(EkToBazaarOnboardingFragment ekToBazaarOnboardingFragment) {
        ekToBazaarOnboardingFragment.khataUserRepository = component.userRepositoryProvider.get();

        ekToBazaarOnboardingFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectRegisterBazaarFragment(RegisterBazaarFragment registerBazaarFragment) {
        registerBazaarFragment.khataUserRepository = component.userRepositoryProvider.get();

    }

    @Override
    public void injectRegisterationResultFragment(RegisterationResultFragment registerationResultFragment) {
        registerationResultFragment.khataUserRepository = component.userRepositoryProvider.get();

        registerationResultFragment.appEvents = component.eventTracker();

    }

    /**
     * This overload of injectTransactionFragment takes a CashbookReportSheet, while the next one
     * takes a TransactionFragment. Java picks between them by the static argument type at the call
     * site.
     */
    @Override
    public void injectTransactionFragment(CashbookReportSheet cashbookReportSheet) {
        cashbookReportSheet.appEvents = component.eventTracker();

    }

    @Override
    public void injectTransactionFragment(TransactionFragment transactionFragment) {
        transactionFragment.userRepository = component.userRepositoryProvider.get();

        transactionFragment.dialogFactory = AppComponent.generalDialogFactory(component);

        transactionFragment.appEvents = component.eventTracker();

    }


    /**
     * This handles the pdf TransactionReportFragment; TransactionReportSheet is handled by
     * injectTransactionReportFragment above.
     */
    @Override
    public void inject(TransactionReportFragment transactionReportFragment) {
        transactionReportFragment.khataUserRepository = component.userRepositoryProvider.get();

        transactionReportFragment.localeHelper = component.syncProvider.get();

        transactionReportFragment.appEvents = component.eventTracker();

    }

    /**
     * sessionManager, factory, fragmentHelper and adapter in other methods are all filled from
     * userRepositoryProvider.
     */
    @Override
    public void inject(KhataReportFragment khataReportFragment) {
        khataReportFragment.sessionManager = component.userRepositoryProvider.get();

        khataReportFragment.localeHelper = component.syncProvider.get();

        khataReportFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
        // appMigration comes from the static AppComponent.syncWorkerFactory, called anew on each
        // injection; it is the only field MainFragment receives here.
        mainFragment.appMigration = AppComponent.syncWorkerFactory(component);
    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment) {
        loginPasswordFragment.factory = component.userRepositoryProvider.get();

        component.legacyKhataDatabaseProvider.get();

        loginPasswordFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);

        loginPasswordFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment) {
        loginPhoneFragment.factory = component.userRepositoryProvider.get();

        // LoginPhoneFragment is the only screen that takes a value from workerManagerProvider.
        loginPhoneFragment.workerManager = component.workerManagerProvider.get();

        loginPhoneFragment.appEvents = component.eventTracker();

        loginPhoneFragment.sessionStore = component.syncProvider.get();

    }

    @Override
    public void injectLoginEnterOTPFragment(LoginEnterOTPFragment loginEnterOTPFragment) {
        loginEnterOTPFragment.appEvents = component.eventTracker();

        loginEnterOTPFragment.fragmentHelper = component.userRepositoryProvider.get();

        loginEnterOTPFragment.helper = component.ledgerSyncProvider.get();

    }

    @Override
    public void injectSignInEnterDetailsFragment(SignInEnterDetailsFragment signInEnterDetailsFragment) {
        signInEnterDetailsFragment.khataUserRepository = component.userRepositoryProvider.get();

        signInEnterDetailsFragment.appEvents = component.eventTracker();

    }

    @Override
    public void inject(CustomerSelectionFragment customerSelectionFragment) {
        customerSelectionFragment.appEvents = component.eventTracker();
    }

    @Override
    public void inject(CustomerByCollectionDateFragment customerByCollectionDateFragment) {
        component.userRepositoryProvider.get();

        // As in the other getClass() checks, a null fragment throws here, before appEvents is
        // assigned.
        customerByCollectionDateFragment.getClass();

        customerByCollectionDateFragment.appEvents = component.eventTracker();
    }

    @Override
    public void injectMultiSelectListFragment(MultiSelectListFragment multiSelectListFragment) {
        multiSelectListFragment.appEvents = component.eventTracker();

        // inputHelper receives the general dialog factory rather than a dedicated input type.
        multiSelectListFragment.inputHelper = AppComponent.generalDialogFactory(component);

    }

    @Override
    public void injectSearchCustomerFragment(SearchCustomerFragment searchCustomerFragment) {
        searchCustomerFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectKhataBusinessTypeFragment(KhataBusinessTypeFragment khataBusinessTypeFragment) {
        khataBusinessTypeFragment.khataUserRepository = component.userRepositoryProvider.get();

        khataBusinessTypeFragment.appEvents = component.eventTracker();

        khataBusinessTypeFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);

    }

    @Override
    public void inject(CashbookHomeFragment cashbookHomeFragment) {
        component.userRepositoryProvider.get();

        cashbookHomeFragment.getClass();

        // The steps run in order: repository fetch, null check, a new ConfigRepository (which
        // fetches the repository and preference store again), then component.context() and the
        // event tracker.
        cashbookHomeFragment.configRepository = createLocaleHelper();

        component.context();

        cashbookHomeFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectNothing() {

    }

    /**
     * injectOtpFragment handles the app-lock OtpFragment. Unlike
     * LoginEnterOTPFragment, it also sets preferenceStore.
     */
    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
        otpFragment.khataUserRepository = component.userRepositoryProvider.get();

        // preferenceStoreProvider also fills sharedHelper in both PIN fragments and supplies the
        // third argument of each ConfigRepository built by createLocaleHelper.
        otpFragment.userPreferences = component.preferenceStoreProvider.get();

        otpFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectSetPinFragment(SetPinFragment setPinFragment) {
        component.userRepositoryProvider.get();

        // A null SetPinFragment throws NullPointerException here, so neither sharedHelper nor
        // appEvents is assigned; injectEnterPinFragment follows the same sequence.
        setPinFragment.getClass();

        setPinFragment.sharedHelper = component.preferenceStoreProvider.get();

        setPinFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectEnterPinFragment(EnterPinFragment enterPinFragment) {
        component.userRepositoryProvider.get();

        enterPinFragment.getClass();

        enterPinFragment.sharedHelper = component.preferenceStoreProvider.get();

        enterPinFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectAppLockFragment(AppLockFragment appLockFragment) {
        appLockFragment.appEvents = component.eventTracker();

    }

    @Override
    public void inject(CashbookRecordsFragment cashbookRecordsFragment) {
        cashbookRecordsFragment.appEvents = component.eventTracker();

        cashbookRecordsFragment.khataUserRepository = component.userRepositoryProvider.get();

        cashbookRecordsFragment.configRepository = createLocaleHelper();

    }

    @Override
    public void inject(CashbookRecordsDetailFragment cashbookRecordsDetailFragment) {
        cashbookRecordsDetailFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectAirtimeFragment(AirtimeFragment airtimeFragment) {
        // Airtime takes its event object from the static airtimeAppEvent factory instead of
        // eventTracker(), and stores it in appEvent.
        airtimeFragment.appEvent = AppComponent.airtimeAppEvent(component);

    }

    @Override
    public void inject(LanvonoEditFragment translationNetworkHandler) {
        translationNetworkHandler.khataUserRepository = component.userRepositoryProvider.get();

        translationNetworkHandler.appEvents = component.eventTracker();

    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
        // The delete-account screen receives only the ledger sync value, which it stores as its
        // logout helper.
        deleteAccountFragment.talneVikLogoutHelper = component.ledgerSyncProvider.get();

    }

    @Override
    public void injectEventTrackingSheet(EventTrackingSheet bottomSheet) {
        component.userRepositoryProvider.get();

        bottomSheet.getClass();

        // The field is named eventTracker here, and a null sheet fails at the preceding getClass()
        // before it is set.
        bottomSheet.eventTracker = component.eventTracker();

    }

    @Override
    public void inject() {

    }

    @Override
    public void injectOtherBusinessTypeBottomSheet(OtherBusinessTypeBottomSheet otherBusinessTypeBottomSheet) {
        otherBusinessTypeBottomSheet.appEvents = component.eventTracker();

        otherBusinessTypeBottomSheet.khataUserRepository = component.userRepositoryProvider.get();

    }

    @Override
    public void injectSelectBusinessBottomSheet(SelectBusinessBottomSheet selectBusinessBottomSheet) {
        // configRepository is a new instance for each sheet injected, built the same way as for
        // HomeFragment.
        selectBusinessBottomSheet.configRepository = createLocaleHelper();

        selectBusinessBottomSheet.analytics = component.eventTracker();

    }

    @Override
    public void injectCreateBusinessBottomSheet(CreateBusinessBottomSheet createBusinessBottomSheet) {
        // factory and, further down, languageCallback and appLocaleSettings are all filled from
        // eventTracker(), whatever their names suggest.
        createBusinessBottomSheet.factory = component.eventTracker();
    }

    @Override
    public void injectSMSReminderBottomSheet(SMSReminderBottomSheet smsReminderBottomSheet) {
        smsReminderBottomSheet.eventLogger = component.eventTracker();

        smsReminderBottomSheet.khataUserRepository = component.userRepositoryProvider.get();

    }

    @Override
    public void injectLanguageSelectionBottomSheet(LanguageSelectionBottomSheet languageSelectionBottomSheet) {
        languageSelectionBottomSheet.languageCallback = component.eventTracker();

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments resolve Hilt view-model factories through the parent activity component, so
        // fragment and activity use the same factory source.
        return parent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectWalletFlowFragment() {

    }

    @Override
    public void injectRequestPriceSelectionBottomSheet() {

    }
    @Override
    public void injectWalletInitialFragment(WalletInitialFragment walletInitialFragment) {
        component.walletPreferencesProvider.get();

        walletInitialFragment.getClass();

        // This is the only reader of dependencyProvider: the first wallet injection builds the
        // AdmobViewWrapper, and this injector reuses it afterwards. A null fragment fails at
        // getClass() before this point.
        walletInitialFragment.admobViewWrapper = dependencyProvider.get();

    }

    @Override
    public void injectAppKiZabanBottomSheet(AppKiZabanBottomSheet appKiZabanBottomSheet) {
        appKiZabanBottomSheet.appLocaleSettings = component.eventTracker();

        component.userRepositoryProvider.get();

        // localeHelper comes from syncProvider, and the value returned by eventTracker() goes into
        // appLocaleSettings.
        appKiZabanBottomSheet.localeHelper = component.syncProvider.get();

    }

    @Override
    public void injectNoMembers() {

    }

    @Override
    public void injectTopUpFragment(TopUpFragment topUpFragment) {
        // topUpSharedHelperProvider also runs when a CashJazzDialog is injected through
        // injectTopUpSheet.
        topUpFragment.sharedHelper = component.topUpSharedHelperProvider.get();
    }

    @Override
    public void injectTopUpSheet(CashJazzDialog topUpSheet) {
        component.topUpSharedHelperProvider.get();

    }

    @Override
    public void injectNoDependencies() {

    }

    @Override
    public void injectNoBindings() {

    }

    @Override
    public void injectViewCustomerFragment(ViewCustomerFragment viewCustomerFragment) {
        viewCustomerFragment.khataUserRepository = component.userRepositoryProvider.get();

        viewCustomerFragment.lanvonoGeneralDialogFactory = AppComponent.generalDialogFactory(component);

        // ViewCustomerFragment receives the same three kinds of values as ViewTransactionFragment:
        // repository, dialog factory and events.
        viewCustomerFragment.appEvents = component.eventTracker();

    }

    @Override
    public void injectNoFields() {

    }

    @Override
    public void injectNone() {

    }

    @Override
    public void injectEmpty() {

    }

    @Override
    public void injectNoState() {

    }

    /**
     * Builds a new ConfigRepository on each call, with no caching, from the feature service, user
     * repository and preference store, in that constructor order. The five callers
     * (CustomerDetails, Home, CashbookHome, CashbookRecords and SelectBusinessBottomSheet) each
     * get their own instance.
     */
    public ConfigRepository createLocaleHelper() {
        return new ConfigRepository(
                AppComponent.provideFeatureService(component),
                component.userRepositoryProvider.get(),
                component.preferenceStoreProvider.get()
        );
    }

    /**
     * Dispatches on id to build one of the two values. Ids 0 and 1 are the only valid ones, and
     * any other id throws only when get() is called, not in the constructor. The (T) casts are
     * unchecked, so pairing an id with the wrong type parameter fails only where the caller uses
     * the result.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        /**
         * A back-reference to the owning injector; only id 1 reads it, to reach dependencyHolder.
         */
        public final FragmentInjectorImpl module;
        public final int id;

        public SwitchingProvider(AppComponent component, FragmentInjectorImpl module, int id) {
            this.component = component;
            this.module = module;
            this.id = id;
        }

        @Override
        public T get() {
            AppComponent component = this.component;
            int i = id;
            if (i == 0) {
                Context context = component.context();
                // checkNotNull throws NullPointerException when the component has no context, so a
                // MobileAdsInitializer is never built with a null context.
                Preconditions.checkNotNull(context);
                return (T) new MobileAdsInitializer(context);
            } else if (i == 1) {
                DependencyHolder dependencyHolder = module.dependencyHolder;
                AdmobDependencies dependencies = component.profileDependenciesProvider.get();
                dependencyHolder.getClass();
                // getClass() null-checks the holder, and checkNotNullParameter rejects null
                // dependencies, naming the parameter "dependencies" in the error.
                Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                AdmobViewWrapper admobViewWrapper = dependencies.getAdmobViewWrapper();
                // A null wrapper from the AdmobDependencies is rejected here rather than handed to
                // the wallet fragment.
                Preconditions.checkNotNull(admobViewWrapper);
                return (T) admobViewWrapper;
            } else {
                // The AssertionError carries the offending id as its detail message.
                throw new AssertionError(id);
            }
        }
    }
}
