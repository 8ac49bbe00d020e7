package common.composables.screens

import androidx.compose.runtime.MutableState
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector to handle onboarding page changes and source tracking
 */
class OnboardingPageChangeCollector(
    private val onOnboardingPageChange: (Int, VirtualOnboardingPageChangeSource) -> Unit,
    
    // Shared state
    private val pageChangeSource: MutableState<VirtualOnboardingPageChangeSource>
) : FlowCollector<Int> {
    /**
     * Processes page change events
     */
    override suspend fun emit(value: Int) {
        // The source is read before the listener runs, so the listener sees the source that caused
        // this change.
        val currentSource = pageChangeSource.value
        
        // Notify the listener about the page change
        onOnboardingPageChange(value, currentSource)
        
        // Reset source back to SWIPE
        pageChangeSource.value = VirtualOnboardingPageChangeSource.SWIPE
    }
}
