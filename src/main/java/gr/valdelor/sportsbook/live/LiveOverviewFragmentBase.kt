/*
 * Hilt-injected base fragment that exposes a view model scoped to this fragment.
 */
package gr.valdelor.sportsbook.live

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class LiveOverviewFragmentBase: Hilt_LiveOverviewFragmentBase() {

    /**
     * Lazily created on first access, using the fragment's default creation extras.
     */
    val viewModel: LiveOverviewViewModelRefactoring by viewModels(
        extrasProducer = { defaultViewModelCreationExtras }
    )

}
