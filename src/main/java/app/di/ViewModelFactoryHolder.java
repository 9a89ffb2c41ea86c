package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dependencies.DependencyHolder;

/**
 * Immutable triple of app, retained and activity components, as supplied by the activity component
 * that builds it: the builder of each fragment's component.
 */
public final class ViewModelFactoryHolder implements FragmentComponentBuilder {
	
	public final AppComponent appComponent;
	
	public final ActivityRetainedComponentImpl retainedComponent;
	
	public final ActivityComponentImpl activityComponent;

	public Fragment fragment;
	
	public ViewModelFactoryHolder(
			AppComponent appComponent,
			ActivityRetainedComponentImpl retainedComponent,
			ActivityComponentImpl activityComponent
	) {
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public ViewModelFactoryHolder fragment(Fragment fragment) {
		this.fragment = fragment;
		return this;
	}

	@Override
	public FragmentComponent build() {
		return new FragmentInjectorImpl(appComponent, retainedComponent, activityComponent, new DependencyHolder());
	}
}
