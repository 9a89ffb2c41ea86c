package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;

import analytics.AnalyticsImpl;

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

    public final ApplicationContextModule contextModule;

    public final AppComponent self = this;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<KhataSessionManager> userRepositoryProvider;

    public final Provider<AnalyticsImpl> analyticsProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(self, 0));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KhataSessionManager>(self, 1));
        this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsImpl>(self, 2));
        this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(self, 3));
    }

    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    }

    public EventTracker eventTracker() {
        return eventTrackerProvider.get();
    }

    /**
     * Workers with injected constructor arguments, keyed by class name as Hilt's worker map is.
     */
    public WorkerFactories workerFactory() {
        Map<String, WorkerFactories.WorkerAssistedFactory> factories = new HashMap<>();
        return new WorkerFactories(factories);
    }

    @Override
    public void inject(AppApplication app) {
        app.workerFactory = workerFactory();
        app.analyticsInitializer = eventTracker();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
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
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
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
            Context context = component.context();
            switch (id) {
                case 0:
                    return (T) EventBus.getDefault();
                case 1:
                    return (T) KhataSessionManager.Companion.getInstance(context);
                case 2:
                    return (T) new AnalyticsImpl(new TrueTimeClock(context), new firebase.FirebaseHelper(context),
                            new ContextHolder(context), new adjust.AdjustProvider(context), new CellularNetwork(context));
                case 3:
                    return (T) new EventTracker(context, component.eventBusProvider.get(),
                            component.userRepositoryProvider.get(), component.analyticsProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
