package app.di;

import dagger.hilt.internal.GeneratedComponent;

import y10.FragmentEntryPoints;

/**
 * Fragment-level contract. Its only addition is a builder for the view components under a
 * fragment.
 */
public abstract class FragmentComponentBase implements FragmentEntryPoints.ViewComponentBuilder,
		GeneratedComponent {}
