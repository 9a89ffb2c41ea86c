package app.di;

/**
 * Immutable triple of app, retained and activity components, as supplied by the activity component
 * that builds it.
 */
public final class ViewModelFactoryHolder {
	
	public final AppComponent appComponent;
	
	public final ActivityRetainedComponentImpl retainedComponent;
	
	public final ActivityComponentImpl activityComponent;
	
	public ViewModelFactoryHolder(
			AppComponent appComponent,
			ActivityRetainedComponentImpl retainedComponent,
			ActivityComponentImpl activityComponent
	) {
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
		this.activityComponent = activityComponent;
	}
}
