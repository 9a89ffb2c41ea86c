package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import app.util2.GeneratedComponent;

import v10.ActivityRetainedEntryPoints;

/**
 * Contract for the component kept across configuration changes. It also builds the activity
 * components beneath it.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedEntryPoints,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
		GeneratedComponent {}
