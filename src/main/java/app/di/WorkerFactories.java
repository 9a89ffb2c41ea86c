package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * The worker factory AppApplication hands to WorkManager (what androidx.hilt.work.HiltWorkerFactory
 * does, that package not being served): workers whose constructors take injected objects are
 * built by the component's factory for their class name; any other name returns null, so
 * WorkManager falls back to its default reflection-based factory.
 */
public final class WorkerFactories extends WorkerFactory {
    public interface WorkerAssistedFactory {
        ListenableWorker create(Context context, WorkerParameters parameters);
    }

    public final Map<String, WorkerAssistedFactory> factories;

    public WorkerFactories(Map<String, WorkerAssistedFactory> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        WorkerAssistedFactory factory = factories.get(workerClassName);
        return factory == null ? null : factory.create(appContext, workerParameters);
    }
}
