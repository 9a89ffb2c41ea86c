package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Contract for the component kept across configuration changes. It also builds the activity
 * components beneath it.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
		GeneratedComponent {}
