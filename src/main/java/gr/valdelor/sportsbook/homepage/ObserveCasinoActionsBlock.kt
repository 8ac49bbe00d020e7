package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the casino banner clicks while the view lifecycle is at least STARTED.
internal class ObserveCasinoActionsBlock(
    private val fragment: HomeFragmentRefactoring,
) {
    suspend operator fun invoke() {
        // Collection stops when the view lifecycle falls below STARTED and starts again with a new
        // collector on restart.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectCasinoActionsBlock(fragment)()
        }
    }
}
