/*
 * Abstract view-level component type that adds the KhataWidgetEntryPoint and KhataWidgetComponent
 * interfaces to Hilt's ViewComponent.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.khata.widget.KhataWidgetComponent;
import app.khata.widget.KhataWidgetEntryPoint;

public abstract class ViewModelComponentBase implements ViewComponent, KhataWidgetEntryPoint,
		KhataWidgetComponent,
		GeneratedComponent {}
