package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * View-model-level contract: the map of view-model providers Hilt's view-model factory reads,
 * keyed by class name and resolved to classes lazily, as the generated code keys it.
 */
public abstract class FragmentComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		GeneratedComponent {

	public abstract ImmutableMap<String, Provider<ViewModel>> getViewModelClassMap();

	@Override
	public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
		return LazyClassKeyMap.of(getViewModelClassMap());
	}

	@Override
	public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
		return ImmutableMap.of();
	}
}
