/*
 * Returns the fragment's viewModelProviderFactory each time it is invoked, for code that expects a
 * factory-producing function.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.lifecycle.ViewModelProvider

internal class SharedViewModelFactoryProvider(private val fragment: CampaignPageFragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = fragment.viewModelProviderFactory
}
