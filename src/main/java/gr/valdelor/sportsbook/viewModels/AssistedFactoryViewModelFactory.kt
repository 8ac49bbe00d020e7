/*
 * Wraps a SwitchedFunction0 as a ViewModelProvider.Factory so view models are created by invoking
 * that function.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.fragments.SwitchedFunction0

class AssistedFactoryViewModelFactory<T : ViewModel>(
    val create: SwitchedFunction0,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: whatever create.invoke() returns is cast to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create.invoke() as T
}
