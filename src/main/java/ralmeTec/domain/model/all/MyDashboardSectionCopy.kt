/*
 * Copies any dashboard section while changing only the shared fields: section id, loading flag,
 * error, state and node id. Each parameter defaults to the receiver's own value, so a caller names
 * only what changes. For example, copySection(isLoading = false) keeps the id, error, state and
 * node id as they were. The when dispatches to each subtype's own data-class copy, because every
 * subtype has its own copy method.
 */
package ralmeTec.domain.model.all

import ralmeTec.domain.model.MyDashboardSectionState

/**
 * Returns a new section rather than changing the receiver. The one exception is FilteredOffer,
 * where the same instance comes back and every value passed in is ignored, so callers cannot set
 * loading, error or state on it this way.
 */
internal fun DashboardSection.copySection(
    sectionId: String = this.sectionId,
    isLoading: Boolean = this.isLoading,
    error: MyDashboardSectionError = this.error,
    state: MyDashboardSectionState = this.state,
    nodeId: String = this.nodeId,
): DashboardSection {
    // The when is the returned expression and has no else branch, so the compiler requires a
    // branch for every subtype. Adding a DashboardSection subtype breaks the build until a branch
    // is added here. Each copied subtype must also declare these five fields under these exact
    // names.
    return when (this) {
        is DashboardSection.LargeCarousel -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.IconCardSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.ImageCardWithProgress -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.ImageCardWithProgressList -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.FilteredSection.FilteredTabs -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        // Filtered offer sections are returned unchanged
        is DashboardSection.FilteredSection.FilteredOffer -> this
        is DashboardSection.IconCardAction -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.Terms -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.RewardsSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.RewardsList -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.QuickAccessSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.MultiTabs -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is DashboardSection.HeaderWithIcons -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
    }
}
