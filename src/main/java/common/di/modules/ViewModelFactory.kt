/*
 * Creates ViewModels by looking up the requested class in a map of providers, then calling that
 * provider's get.
 */
package common.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import javax.inject.Provider

internal class ViewModelFactory(viewModels: ImmutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> = viewModels

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelProviders[modelClass]?.get() as T
}
