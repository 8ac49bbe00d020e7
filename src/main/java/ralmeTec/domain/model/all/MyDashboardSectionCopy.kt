package ralmeTec.domain.model.all

import ralmeTec.domain.model.MyDashboardSectionState

/**
 * Copies any section variant while changing only the shared fields; omitted arguments keep the
 * current values, so copy() with no arguments returns an equal section.
 */
internal fun MyDashboardSection.copy(
    sectionId: String = id,
    isLoading: Boolean = this.isLoading,
    error: ErrorDataModel = this.error,
    state: MyDashboardSectionState = this.state,
    nodeId: String = this.nodeId,
): MyDashboardSection {
    // The when is exhaustive over the sealed hierarchy, so adding a variant fails compilation
    // until a branch is added here. Each branch calls the variant's own copy, which has the same
    // parameter names; because the receiver is smart-cast, that call resolves to the member copy
    // and does not recurse into this function. FilteredOffer is the exception: it is returned as
    // is, so sectionId, isLoading, error, state and nodeId passed for it are silently dropped.
    return when (this) {
        is MyDashboardSection.LargeCarousel -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.IconCardSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.ImageCardWithProgress -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.ImageCardWithProgressList -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.FilterdSection.FilteredTabs -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        // Filtered offer sections are returned unchanged
        is MyDashboardSection.FilterdSection.FilteredOffer -> this
        is MyDashboardSection.IconCardAction -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.Terms -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.RewardsSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.RewardsList -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.QuickAccessSlider -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.MultiTabs -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
        is MyDashboardSection.HeaderWithIcons -> copy(
            sectionId = sectionId,
            isLoading = isLoading,
            error = error,
            state = state,
            nodeId = nodeId,
        )
    }
}
