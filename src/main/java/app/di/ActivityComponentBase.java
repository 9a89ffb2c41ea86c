package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.talnevik.hilt.HomeActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity-level contract: injects HomeActivity and provides builders for the fragment and view
 * components beneath it.
 */
public abstract class ActivityComponentBase implements HomeActivityInjector,
		ActivityComponent,
		DefaultViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint,
		GeneratedComponent {}
