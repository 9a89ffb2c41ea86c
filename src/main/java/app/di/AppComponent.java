/*
 * Wires the app's singleton object graph. Each singleton is a DoubleCheck wrapped around a
 * SwitchingProvider whose id picks a construction in get(), so an object is built on its first
 * get() and the same instance is returned afterwards. Repositories, API services, DAOs, Gson
 * mappers and event loggers come instead from instance and static methods that build a new object
 * on every call, reading the singletons they need. The constructor only stores providers and
 * builds nothing. Alias fields copy another field's provider, so each must be assigned after its
 * source.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsImpl;

import admob.AdmobDependencies;

import app.adapter.CertificateInfoMapper;
import app.cart.CartRepositoryImpl;
import cart.CartSubmitter;
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase;
import app.address.AddressRepositoryImpl;
import app.analytics.EventLogger;
import app.backup2.ActionsHolder;
import app.shared.ContextStringProvider;
import app.sync.usecase.KhataIncrementalSyncUseCase;
import app.sync2.CreateBusinessUseCase;
import app.topup.api.TopUpApi;
import app.topup.config.TopUpConfigOptionUseCaseImpl;
import app.topup.state.TopUpViewStateImpl;
import airtime.api.AirtimeService;
import airtime.repository.AirtimeLocalSourceImpl;
import airtime.repository.AirtimeRepositoryImpl;
import billpayment.data.api.BillPaymentApi;
import forwarding.ForwardingInvoker;
import khata.KhataRemoteRepository;
import remote.AirtimeRemoteSourceImpl;
import biller.BillerLocalDataSourceImpl;
import biller.repository.BillerRepositoryImpl;
import topup.TopUpFacade;
import topup.TopUpRemoteSourceImpl;
import app.analytics4.AnalyticsTracker;
import app.analytics5.ProductShareTracker;
import app.airtime.prefs.AirtimePreferences;
import app.auth.logout.LogoutCallbackImp;
import app.backup3.BackupScheduler;
import backup.CreateBackupFileUseCase;
import com.tech.bazaar.talnevik.backup.worker.DatabaseBackupWorker;
import com.tech.bazaar.talnevik.local.pushnotification.worker.OnBoardingNotificationWorker;
import notification.NotificationHandler;
import app.business.repository.BusinessRepository;
import app.cashbook.repository.CashbookRepository;
import app.customer.repository.CustomerRepository;
import app.di2.TokenManager;
import app.khata.ui.SessionResetter;
import app.locale.LocaleHelper;
import app.network.BusinessApi;
import app.network.CashbookApi;
import app.network.DocumentApi;
import app.network.KhataSyncApi;
import app.network.ProfileApi;
import app.network2.DualClientFactory;
import app.platform.CollectionUtils;
import app.prefs2.CartPrefs;
import app.prefs4.UserPrefsStore;
import app.prefs3.StorePrefsHolderImpl;
import app.shared.DateUtils;
import app.shared.DialogHelper;
import app.ui.HolderImpl;
import app.sync.usecase.CashbookIncrementalSyncUseCase;
import app.sync.usecase.SyncUseCase;
import app.sync2.BusinessStore;
import app.sync2.KhataUserHolder;
import app.sync2.SyncBusinessUseCase;
import app.sync2.SyncFirstBusinessUseCase;
import app.wallet.storage.WalletPreferences;
import app.wallet2.WalletUseCaseImpl;
import app.walletapi.WalletService;
import com.google.firebase.firestore.FirebaseFirestore;
import app.khata.query.BusinessDao;
import app.khata.query.CashbookDao;
import app.khata.query.DocumentDao;
import app.khata.query.KhataDao;
import app.khata.query.KhataTransactionDao;
import com.tech.bazaar.talnevik.room.database.KhataDatabase;
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase;
import compose.runtime.ErrorMapper;
import eventlog.AnalyticsLogger;
import app.firestore.config.FirestoreConfigFetcher;
import firestore.FirestoreHelper;
import khata.repository.KhataRepository;
import mart.api.KhataMartApi;
import khata.repository.SourceHolder;
import merger.Merger;
import app.topup.state.TopUpStateStore;
import network.RetrofitModule;
import okhttp3.OkHttpClient;
import preferences.UserPreferences;
import remote.WalletDataSourceImpl;
import retrofit2.Retrofit;
import transaction.repository.TransactionRepository;

import app.analytics.EventTracker;
import app.clock.TrueTimeClock;
import app.events.ContextHolder;
import app.prefs.KhataSessionManager;

import com.tech.bazaar.talnevik.AppApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import util.bundle.CellularNetwork;

/**
 * The singleton component (Hilt's SingletonC, written by hand in the style of the generated code):
 * BaseAppApplication builds it once from the application context module; it injects the
 * application and builds the activity-retained components beneath it. Singletons are held by
 * DoubleCheck providers, built on first use.
 */
public final class AppComponent extends ServiceComponentBase {

    /**
     * Source of the application Context; context() reads it on every call.
     */
    public final ApplicationContextModule contextModule;

    /**
     * Assigned by its initializer before the constructor body runs, so the SwitchingProviders
     * created there receive a non-null component.
     */
    public final AppComponent self = this;

    /**
     * Id 0: the library's default EventBus, fetched once and then cached.
     */
    public final Provider<EventBus> eventBusProvider;

    /**
     * Id 1: the session manager, built from the user preferences, both Room databases, a context
     * holder and Moshi. Most sync use cases, the token manager and the event tracker read it.
     */
    public final Provider<KhataSessionManager> userRepositoryProvider;

    /**
     * Id 2: the analytics implementation, over a TrueTime clock, Firebase, Adjust and the
     * cellular-network helper.
     */
    public final Provider<AnalyticsImpl> analyticsImplProvider;

    /** The event logger the top-up and wallet view models take as their topUpEvents (a new one each time). */
    public final Provider<EventLogger> analyticsProvider = this::createEventTracker;

    /**
     * Id 3: its first get() also builds ids 0, 1 and 2, since the tracker takes the event bus, the
     * session and the analytics.
     */
    public final Provider<EventTracker> eventTrackerProvider;

    /**
     * Id 4: it supplies the baseUrl and fintechBaseUrl that the network providers read.
     */
    public final Provider<UserPreferences> preferenceStoreProvider;

    /**
     * Id 5: every DAO method below reads from this database only.
     */
    public final Provider<KhataDatabase> legacyKhataDatabaseProvider;

    /**
     * Id 6: only the session manager takes this database.
     */
    public final Provider<LanvonoDatabase> lanvonoDatabaseProvider;

    /** The session under the name the splash screen's injection reads. */
    public final Provider<KhataSessionManager> cartStoreProvider;

    public final Provider<LocaleHelper> syncProvider;

    public final Provider<SessionResetter> ledgerSyncProvider;

    /**
     * Id 9 returns the scheduler's shared INSTANCE, so caching here changes nothing about
     * identity.
     */
    public final Provider<BackupScheduler> workerManagerProvider;

    public final Provider<FirestoreHelper> firestoreRepoProvider;

    /**
     * Ids 11 to 15 each build a preferences store on the application with its own CollectionUtils.
     */
    public final Provider<TopUpStateStore> topUpSharedHelperProvider;

    public final Provider<CartPrefs> martSharedHelperProvider;

    public final Provider<WalletPreferences> walletSharedHelperProvider;

    /**
     * Shares walletSharedHelperProvider's DoubleCheck, so both names return one instance.
     */
    public final Provider<WalletPreferences> walletPreferencesProvider;

    public final Provider<UserPrefsStore> billPaymentSharedHelperProvider;

    public final Provider<AirtimePreferences> airtimePreferencesProvider;

    /** The callback the token manager calls when the refresh token is refused; HomeActivity observes it. */
    public final Provider<LogoutCallbackImp> sessionStoreProvider;

    /**
     * Id 17: the single client behind both the core services and the wallet Retrofit, so its token
     * handling and analytics apply to both.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    /** Core API services from the baseUrl preference, wallet services from fintechBaseUrl. */
    public final Provider<DualClientFactory> servicesProvider;

    /** The wallet API's Retrofit (fintechBaseUrl), from which the wallet screens create their services. */
    public final Provider<Retrofit> walletServiceFactoryProvider;

    /**
     * Id 20: a wallet use case over a new WalletDataSourceImpl and Gson, kept for the life of the
     * component.
     */
    public final Provider<WalletUseCaseImpl> reminderProvider;

    public final Provider<KhataUserHolder> updateBusinessUseCaseProvider;

    public final Provider<BusinessStore> getBusinessUseCaseProvider;

    public final Provider<SyncBusinessUseCase> syncBusinessUseCaseProvider;

    public final Provider<SyncFirstBusinessUseCase> syncFirstBusinessUseCaseProvider;

    public final Provider<CashbookIncrementalSyncUseCase> cashbookIncrementalSyncUseCaseProvider;

    /**
     * Id 26: the shared INSTANCE of the date utilities.
     */
    public final Provider<DateUtils> collectionSchedulerProvider;

    /**
     * Id 27: it takes the cached id-23 sync use case, so the first get() also builds that one.
     */
    public final Provider<SyncUseCase> syncManagerProvider;

    /** The Firestore reads of the splash and home view models (app config, notice board). */
    public final Provider<FirestoreConfigFetcher> firestoreConfigProvider;

    /**
     * Id 28: the database that createBillPaymentRepository reads its DAO from.
     */
    public final Provider<BillPaymentDatabase> billPaymentDatabaseProvider;

    /** The application module: the app's tracker, from which AnalyticsTrackerProvider makes the screens' AnalyticsTracker. */
    public final Provider<EventTracker> applicationModule;

    /** The airtime API on the wallet base URL. */
    public final Provider<AirtimeService> airtimeServiceProvider;

    public final Provider<KhataIncrementalSyncUseCase> khataIncrementalSyncUseCaseProvider;

    public final Provider<CreateBusinessUseCase> createBusinessUseCaseProvider;

    /** The screens' string lookup (the account-deletion reasons read their texts through it). */
    public final Provider<ContextStringProvider> cacheCleanerProvider;

    /** The customers' ledger repository; the contact screen's injection asks for it. */
    public final Provider<CustomerRepository> contactsRepositoryProvider;

    /** The shop cart's submitter: the cart through the shop API, the shop user and addresses from the cart preferences. */
    public final Provider<CartSubmitter> orderStoreProvider;

    /** The ads module's entry point (a stand-in: no ad is served); the wallet home takes its banner holder. */
    public final Provider<AdmobDependencies> profileDependenciesProvider = DoubleCheck.provider((Provider<AdmobDependencies>) () -> new AdmobDependencies(context()));

    /**
     * Initialized before the constructor body, so SwitchingProvider can call its factory methods
     * at any get().
     */
    public final RetrofitModule networkModule = new RetrofitModule();

    public AppComponent(ApplicationContextModule contextModule) {
        // Setting the module first is what context() relies on; the provider assignments below
        // only wrap ids and build nothing.
        this.contextModule = contextModule;
        this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(self, 0));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KhataSessionManager>(self, 1));
        this.analyticsImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsImpl>(self, 2));
        this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(self, 3));
        this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(self, 4));
        this.legacyKhataDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<KhataDatabase>(self, 5));
        this.lanvonoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LanvonoDatabase>(self, 6));
        // Same DoubleCheck as userRepositoryProvider, so both names return one session instance.
        // It must come after that field is assigned, or it would copy null.
        this.cartStoreProvider = userRepositoryProvider;
        this.syncProvider = DoubleCheck.provider(new SwitchingProvider<LocaleHelper>(self, 7));
        this.ledgerSyncProvider = DoubleCheck.provider(new SwitchingProvider<SessionResetter>(self, 8));
        this.workerManagerProvider = DoubleCheck.provider(new SwitchingProvider<BackupScheduler>(self, 9));
        this.firestoreRepoProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreHelper>(self, 10));
        this.topUpSharedHelperProvider = DoubleCheck.provider(new SwitchingProvider<TopUpStateStore>(self, 11));
        this.martSharedHelperProvider = DoubleCheck.provider(new SwitchingProvider<CartPrefs>(self, 12));
        this.walletSharedHelperProvider = DoubleCheck.provider(new SwitchingProvider<WalletPreferences>(self, 13));
        this.walletPreferencesProvider = walletSharedHelperProvider;
        this.billPaymentSharedHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefsStore>(self, 14));
        this.airtimePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AirtimePreferences>(self, 15));
        this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<LogoutCallbackImp>(self, 16));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 17));
        this.servicesProvider = DoubleCheck.provider(new SwitchingProvider<DualClientFactory>(self, 18));
        this.walletServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 19));
        this.reminderProvider = DoubleCheck.provider(new SwitchingProvider<WalletUseCaseImpl>(self, 20));
        this.updateBusinessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<KhataUserHolder>(self, 21));
        this.getBusinessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BusinessStore>(self, 22));
        this.syncBusinessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncBusinessUseCase>(self, 23));
        this.syncFirstBusinessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncFirstBusinessUseCase>(self, 24));
        this.cashbookIncrementalSyncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CashbookIncrementalSyncUseCase>(self, 25));
        this.collectionSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<DateUtils>(self, 26));
        this.syncManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncUseCase>(self, 27));
        this.billPaymentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BillPaymentDatabase>(self, 28));
        this.orderStoreProvider = DoubleCheck.provider(new SwitchingProvider<CartSubmitter>(self, 29));
        this.firestoreConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreConfigFetcher>(self, 30));
        // Same DoubleCheck as eventTrackerProvider; it must stay after that assignment.
        this.applicationModule = eventTrackerProvider;
        this.airtimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<AirtimeService>(self, 31));
        this.khataIncrementalSyncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<KhataIncrementalSyncUseCase>(self, 32));
        this.createBusinessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreateBusinessUseCase>(self, 33));
        this.cacheCleanerProvider = DoubleCheck.provider(new SwitchingProvider<ContextStringProvider>(self, 34));
        // Id 35 caches the result of createCustomerRepository, while that method itself returns a
        // new repository on each call.
        this.contactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRepository>(self, 35));
    }

    public Application application() {
        // The cast holds only while the module's context is the Application; any other Context
        // would throw ClassCastException here.
        return (Application) context();
    }

    // DAOs under the names the generated view-model code calls them by (its R8 names): the
    // arguments they fill (CashbookRepository, Merger) tell which DAO each stands for.
    public BusinessDao provideKhataDao() {
        // The first call of any DAO method opens the legacy database through id 5; later calls
        // reuse it, and each returns that database's DAO.
        return legacyKhataDatabaseProvider.get().businessDao();
    }

    public KhataTransactionDao provideItemDao() {
        return legacyKhataDatabaseProvider.get().khataTransactionDao();
    }

    public CashbookDao provideSupplierDao() {
        return legacyKhataDatabaseProvider.get().cashbookDao();
    }

    public KhataDao provideCustomerDao() {
        return legacyKhataDatabaseProvider.get().khataDao();
    }

    public DocumentDao provideTransactionDao() {
        return legacyKhataDatabaseProvider.get().documentDao();
    }

    public static ProfileApi provideFeatureService(AppComponent component) {
        // Static so callers holding only the component can reach it; createPrimary puts the
        // service on the core baseUrl client.
        return component.servicesProvider.get().createPrimary(ProfileApi.class);
    }

    public BusinessApi provideKhataService() {
        return servicesProvider.get().createPrimary(BusinessApi.class);
    }

    public DocumentApi provideNotificationService() {
        return servicesProvider.get().createPrimary(DocumentApi.class);
    }

    public CashbookApi provideDeviceService() {
        return servicesProvider.get().createPrimary(CashbookApi.class);
    }

    public KhataSyncApi provideAuthService() {
        return servicesProvider.get().createPrimary(KhataSyncApi.class);
    }

    public ErrorMapper provideGson() {
        // A new Gson and ErrorMapper on every call; several repositories below take one each.
        return new ErrorMapper(new com.google.gson.Gson());
    }

    public EventLogger createEventTracker() {
        // Every call returns a new EventLogger around a new AnalyticsTracker, but all of them
        // share the one cached EventTracker.
        return new EventLogger(new AnalyticsTracker(eventTrackerProvider.get()));
    }

    /** The airtime screens' analytics: the app's event logger. */
    public static EventLogger buildReceiptHelper(AppComponent component) {
        // Same object graph as createEventTracker: a new logger over the shared tracker.
        return component.createEventTracker();
    }

    public static EventLogger airtimeAppEvent(AppComponent component) {
        // Same object graph as createEventTracker: a new logger over the shared tracker.
        return component.createEventTracker();
    }

    /** MainFragment's startup migrations (the backup folder move) over the session and the backup scheduler. */
    public static ActionsHolder syncWorkerFactory(AppComponent component) {
        // A new ActionsHolder on each call, over the application context, the cached session and
        // the backup scheduler INSTANCE.
        return new ActionsHolder(component.context(), component.userRepositoryProvider.get(), component.workerManagerProvider.get());
    }

    /** The bill-payment API on the wallet base URL. */
    public BillPaymentApi provideBillPaymentApi() {
        return servicesProvider.get().createSecondary(BillPaymentApi.class);
    }

    /** The billers: fetched from the bill-payment API and cached in the bill-payment database. */
    public BillerRepositoryImpl createBillPaymentRepository() {
        // A new repository on each call. Its local source reads the DAO of the cached bill-payment
        // database, and its remote calls go through a ForwardingInvoker around a new
        // BillPaymentApi.
        return new BillerRepositoryImpl(provideGson(), new BillerLocalDataSourceImpl(billPaymentDatabaseProvider.get().billPaymentDao()),
                new ForwardingInvoker(provideBillPaymentApi()));
    }

    /** Airtime: the remote calls through the airtime API, the analytics and rate kept in the airtime preferences. */
    public AirtimeRepositoryImpl provideAirtimeRepositoryImpl() {
        // The local source's preferences come from PreferenceFactory on the application, with a
        // Gson of its own; the remote source uses the cached airtime service.
        return new AirtimeRepositoryImpl(new AirtimeLocalSourceImpl(preferences.PreferenceFactory.INSTANCE.getUserPreferences(application()), new com.google.gson.Gson()),
                new AirtimeRemoteSourceImpl(airtimeServiceProvider.get()));
    }

    /** Top-up: the requests through the top-up API (wallet base URL), the chosen option and wallet in the top-up preferences. */
    public TopUpFacade createTopUpRepository() {
        // The wallet Retrofit creates a new TopUpApi on each call; the view state wraps the cached
        // top-up preferences.
        return new TopUpFacade(new TopUpRemoteSourceImpl(walletServiceFactoryProvider.get().create(TopUpApi.class)),
                new TopUpViewStateImpl(topUpSharedHelperProvider.get()));
    }

    /** The top-up options the wallet offers (its config), read through the top-up facade. */
    public TopUpConfigOptionUseCaseImpl createWalletViewModelProvider() {
        // Each call builds its own TopUpFacade through createTopUpRepository.
        return new TopUpConfigOptionUseCaseImpl(createTopUpRepository(), provideGson());
    }

    public CustomerRepository createCustomerRepository() {
        // The DAOs and APIs are resolved anew on each call; only the session is a shared instance.
        return new CustomerRepository(provideItemDao(), provideTransactionDao(), provideAuthService(), provideNotificationService(),
                userRepositoryProvider.get());
    }

    public static DialogHelper generalDialogFactory(AppComponent component) {
        return new DialogHelper(component.context());
    }

    public static DialogHelper buildPrinterRepository(AppComponent component) {
        // Delegates, so both names give a new DialogHelper over the application context.
        return generalDialogFactory(component);
    }

    public static ProductShareTracker buildReminderHelper(AppComponent component) {
        // A new tracker on each call, wrapping the cached EventTracker as createEventTracker does.
        return new ProductShareTracker(new AnalyticsTracker(component.eventTrackerProvider.get()));
    }

    public WalletDataSourceImpl createProfileRepository() {
        // A new WalletService from the wallet Retrofit, paired with the cached wallet preferences.
        return new WalletDataSourceImpl(walletServiceFactoryProvider.get().create(WalletService.class), walletSharedHelperProvider.get());
    }

    public BusinessRepository createBusinessRepository() {
        // The business repository uses the business DAO with the business and sync APIs; it is
        // rebuilt on each call, as are the repositories below.
        return new BusinessRepository(provideKhataDao(), provideKhataService(), provideAuthService());
    }

    public KhataRepository createKhataRepository() {
        return new KhataRepository(provideCustomerDao(), provideAuthService());
    }

    public CashbookRepository createCashbookRepository() {
        return new CashbookRepository(provideSupplierDao(), provideDeviceService());
    }

    public TransactionRepository createTransactionRepository() {
        // Takes three DAOs and three APIs; the argument order follows the repository's
        // constructor.
        return new TransactionRepository(provideItemDao(), provideSupplierDao(), provideTransactionDao(), provideAuthService(),
                provideDeviceService(), provideNotificationService());
    }

    /** The shop's API on the core base URL. */
    public KhataMartApi createExternalDependencies() {
        return servicesProvider.get().createPrimary(KhataMartApi.class);
    }

    /** The top-up store: its copy in the top-up preferences, created and fetched through the shop API for the signed-in user. */
    public static app.store.repository.StoreRepositoryImpl buildTopUpViewModelFactory(AppComponent component) {
        // A new repository on each call; the data source pairs the cached top-up preferences with
        // a new shop API.
        return new app.store.repository.StoreRepositoryImpl(new datasource.StoreDataSource(component.topUpSharedHelperProvider.get(), component.createExternalDependencies()),
                component.userRepositoryProvider.get(), component.provideGson());
    }

    /** The top-up store's address: kept in the top-up preferences, updated through the shop API. */
    public static address.StoreAddressRepositoryImpl buildWalletViewModelFactory(AppComponent component) {
        return new address.StoreAddressRepositoryImpl(component.topUpSharedHelperProvider.get(), component.createExternalDependencies(), component.provideGson());
    }

    /** The shop's store: fetched from the shop API, its address and zone kept in the cart preferences. */
    public app.store2.StoreRepositoryImpl provideStoreRepositoryImpl() {
        // Wraps an inner store repository over the shop API, and keeps the store's
        // preference-backed data in the cached cart preferences.
        return new app.store2.StoreRepositoryImpl(new store.repository.StoreRepositoryImpl(createExternalDependencies()),
                new StorePrefsHolderImpl(martSharedHelperProvider.get()), provideGson());
    }

    /** The signed-in shop user and zone, read from the cart preferences. */
    public CertificateInfoMapper createMartApi() {
        return new CertificateInfoMapper(new HolderImpl(martSharedHelperProvider.get()));
    }

    /** The shop addresses: kept in the cart preferences, saved through the shop API. */
    public AddressRepositoryImpl createMartRepository() {
        return new AddressRepositoryImpl(martSharedHelperProvider.get(), createExternalDependencies(), provideGson());
    }

    public Merger createMerger() {
        // All five DAOs come from the one legacy database.
        return new Merger(provideKhataDao(), provideItemDao(), provideSupplierDao(), provideCustomerDao(), provideTransactionDao());
    }

    public Context context() {
        // Returns the Context held by the module through Hilt's static factory.
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    }

    /** The event logger the fragments' and activities' appEvents fields take. */
    public EventLogger eventTracker() {
        return createEventTracker();
    }

    /**
     * Workers with injected constructor arguments, keyed by class name as Hilt's worker map is.
     */
    public WorkerFactories workerFactory() {
        // The map is rebuilt on every call; inject calls this once per application.
        Map<String, WorkerFactories.WorkerAssistedFactory> factories = new HashMap<>();
        // Runs each time the worker is created: it gets a new logger and backup-file use case,
        // plus the cached sync use case, whose first get() also builds id 23.
        factories.put(DatabaseBackupWorker.class.getName(), (context, parameters) -> new DatabaseBackupWorker(context, parameters,
                createEventTracker(), syncManagerProvider.get(), new CreateBackupFileUseCase(context)));
        // The notification handler is built on the worker's context, and the session is the cached
        // one.
        factories.put(OnBoardingNotificationWorker.class.getName(), (context, parameters) -> new OnBoardingNotificationWorker(context, parameters,
                new NotificationHandler(context), userRepositoryProvider.get()));
        return new WorkerFactories(factories);
    }

    @Override
    public void inject(AppApplication app) {
        // The worker factory is set first. Reading the tracker then builds the event bus, session
        // and analytics if they are not built yet.
        app.workerFactory = workerFactory();
        app.analyticsInitializer = eventTrackerProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per request; each child component it builds shares this singleton
        // component.
        return new RetainedComponentBuilder(self);
    }

    /**
     * Builds one ActivityRetainedComponentImpl per retained activity scope; the holder Hilt passes
     * in is not needed by any binding here.
     */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public RetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is ignored, since no binding here reads it; returning this keeps the
            // builder chain going.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build() yields a separate retained component over the same AppComponent.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * One provider class for all singletons, chosen by id, as the generated code does.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The context is read before the switch, even for ids that do not use it.
            Context context = component.context();
            switch (id) {
                case 0:
                    return (T) EventBus.getDefault();
                case 1:
                    // The session's first build also builds the user preferences (4) and opens
                    // both databases (5 and 6).
                    return (T) new KhataSessionManager(context, component.preferenceStoreProvider.get(),
                            component.legacyKhataDatabaseProvider.get(), component.lanvonoDatabaseProvider.get(),
                            new merger.ContextHolder(context), component.networkModule.provideMoshi());
                case 2:
                    return (T) new AnalyticsImpl(new TrueTimeClock(context), new firebase.FirebaseHelper(context),
                            new ContextHolder(context), new adjust.AdjustProvider(context), new CellularNetwork(context));
                case 3:
                    // Depends on ids 0, 1 and 2, so none of those may in turn get id 3.
                    return (T) new EventTracker(context, component.eventBusProvider.get(),
                            component.userRepositoryProvider.get(), component.analyticsImplProvider.get());
                case 4:
                    return (T) new UserPreferences(context, new CollectionUtils());
                case 5:
                    return (T) KhataDatabase.Companion.build(context);
                case 6:
                    return (T) LanvonoDatabase.Companion.build(context);
                case 7:
                    return (T) new LocaleHelper(component.userRepositoryProvider.get());
                case 8:
                    return (T) new SessionResetter(context, component.userRepositoryProvider.get());
                case 9:
                    // The scheduler is a shared object, returned as is.
                    return (T) BackupScheduler.INSTANCE;
                case 10:
                    // Ids 10 and 30 each wrap the default FirebaseFirestore instance in their own
                    // helper.
                    return (T) new FirestoreHelper(FirebaseFirestore.getInstance());
                case 11:
                    return (T) new TopUpStateStore(component.application(), new CollectionUtils());
                case 12:
                    return (T) new CartPrefs(component.application(), new CollectionUtils());
                case 13:
                    return (T) new WalletPreferences(component.application(), new CollectionUtils());
                case 14:
                    return (T) new UserPrefsStore(component.application(), new CollectionUtils());
                case 15:
                    return (T) new AirtimePreferences(component.application(), new CollectionUtils());
                case 16:
                    return (T) new LogoutCallbackImp();
                // The token manager pairs the session with the logout callback, and the refresh
                // API uses the baseUrl read at this first build. Because DoubleCheck caches the
                // client, a later baseUrl change does not rebuild it.
                case 17: {
                    RetrofitModule module = component.networkModule;
                    return (T) module.provideOkHttpClient(context,
                            new TokenManager(component.userRepositoryProvider.get(), component.sessionStoreProvider.get()),
                            module.provideTokenRefreshApi(component.preferenceStoreProvider.get().getBaseUrl()),
                            new AnalyticsLogger(component.analyticsImplProvider.get()));
                }
                case 18:
                    // Both core and wallet services share the cached client; the factory reads its
                    // URLs from the preferences.
                    return (T) component.networkModule.provideDualClientFactory(component.preferenceStoreProvider.get(),
                            component.okHttpClientProvider.get());
                case 19:
                    // The fintechBaseUrl is read once, when this Retrofit is first built, and is
                    // then cached with it.
                    return (T) component.networkModule.provideRetrofit(component.preferenceStoreProvider.get().getFintechBaseUrl(),
                            component.okHttpClientProvider.get());
                case 20:
                    return (T) new WalletUseCaseImpl(component.createProfileRepository(), component.provideGson());
                case 21:
                    return (T) new KhataUserHolder(component.userRepositoryProvider.get());
                case 22:
                    return (T) new BusinessStore(component.createBusinessRepository());
                case 23:
                    // Ids 23 and 24 take the same kinds of arguments, but each gets its own new
                    // logger and repositories.
                    return (T) new SyncBusinessUseCase(component.createEventTracker(), component.createBusinessRepository(),
                            component.createCashbookRepository(), component.createKhataRepository(), component.userRepositoryProvider.get());
                case 24:
                    return (T) new SyncFirstBusinessUseCase(component.createEventTracker(), component.createBusinessRepository(),
                            component.createCashbookRepository(), component.createKhataRepository(), component.userRepositoryProvider.get());
                case 25:
                    // The SourceHolder wraps a new cashbook API; the merger built here reads all
                    // five DAOs.
                    return (T) new CashbookIncrementalSyncUseCase(new SourceHolder(component.provideDeviceService()),
                            component.userRepositoryProvider.get(), component.createCashbookRepository(),
                            component.createTransactionRepository(), component.createBusinessRepository(), component.createEventTracker(),
                            component.createMerger());
                case 26:
                    return (T) DateUtils.INSTANCE;
                case 27:
                    // Holds the cached id-23 use case alongside new repositories.
                    return (T) new SyncUseCase(component.syncBusinessUseCaseProvider.get(), component.createBusinessRepository(),
                            component.createCustomerRepository(), component.createTransactionRepository());
                case 28:
                    return (T) BillPaymentDatabase.Companion.build(context);
                case 29:
                    return (T) new CartSubmitter(new CartRepositoryImpl(component.createExternalDependencies(), component.provideGson()),
                            component.createMartApi(), component.createMartRepository());
                case 30:
                    return (T) new FirestoreConfigFetcher(FirebaseFirestore.getInstance());
                case 31:
                    // Created on the cached wallet Retrofit, so the airtime API uses
                    // fintechBaseUrl and the shared client.
                    return (T) component.walletServiceFactoryProvider.get().create(AirtimeService.class);
                case 32:
                    return (T) new KhataIncrementalSyncUseCase(new KhataRemoteRepository(component.provideAuthService()),
                            component.userRepositoryProvider.get(), component.createKhataRepository(), component.createBusinessRepository(),
                            component.createCustomerRepository(), component.createTransactionRepository(), component.createEventTracker(),
                            component.createMerger());
                case 33:
                    return (T) new CreateBusinessUseCase(component.createBusinessRepository(), component.createKhataRepository(),
                            component.createCashbookRepository(), component.createEventTracker(), component.updateBusinessUseCaseProvider.get());
                case 34:
                    return (T) new ContextStringProvider(context);
                case 35:
                    // Caches one repository for everything that reads contactsRepositoryProvider.
                    return (T) component.createCustomerRepository();
                default:
                    // Ids 0 to 35 are handled; any other id passed to the constructor throws here
                    // with that id at its first get().
                    throw new AssertionError(id);
            }
        }
    }

    /** Hilt's fragment getContext() flag: no module sets it, so the library's default holds. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no module has supplied a value for this flag.
        return java.util.Collections.emptySet();
    }
}
