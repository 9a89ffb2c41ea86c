package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.talnevik.hilt.HomeActivityInjector;

import app.util2.GeneratedComponent;

import y10.ActivityEntryPoints;
import y10.ViewComponentEntryPoints;

/**
 * Activity-level contract: injects HomeActivity and provides builders for the fragment and view
 * components beneath it.
 */
public abstract class ActivityComponentBase implements HomeActivityInjector,
		ActivityEntryPoints.FragmentComponentBuilder,
		ViewComponentEntryPoints,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint,
		GeneratedComponent {}
