package common.activities

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the view-model component (Hilt's generated builder, which no file declares) for one view model's saved
 * state; the activity component hands it to the view-model factories.
 */
class ViewModelCBuilder(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val retainedComponent: ActivityComponent
) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent =
        ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle!!)
}
