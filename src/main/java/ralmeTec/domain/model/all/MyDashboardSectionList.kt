/*
 * Flattens and rewrites trees of dashboard sections, where a MultiTabs section holds tabs that
 * each carry their own section list. The flatten functions walk this tree recursively, each with
 * its own rule for which MultiTabs containers stay in the output and which are descended into.
 * replaceSectionById and transformSectionChildren rebuild the tree immutably through
 * mapNestedSections, which copies each MultiTabs with new tab lists.
 */
package ralmeTec.domain.model.all

import ralmeTec.domain.model.MyDashboardSectionState

/**
 * Pre-order walk that ignores visibility, errors and state: each MultiTabs comes just before its
 * tabs' sections, e.g. [A, M(tab1:[B], tab2:[C])] gives [A, M, B, C].
 */
internal fun List<DashboardSection>.flattenAllSections(): List<DashboardSection> {
    return this.flatMap { section ->
        when (section) {
            is DashboardSection.MultiTabs -> listOf(section) + section.tabs.flatMap { tab ->
                tab.sections.flattenAllSections()
            }

            else -> listOf(section)
        }
    }
}

internal fun List<DashboardSection>.flattenVisibleSections(): List<DashboardSection> {
    return this.flatMap { section ->
        when (section) {
            is DashboardSection.MultiTabs -> {
                // An expandable container is replaced by its tabs' sections and is itself dropped;
                // otherwise it stays as one entry without children. Non-MultiTabs sections are
                // kept with no visibility check.
                if (section.isVisible() && !section.error.show && section.state != MyDashboardSectionState.MESSAGE) {
                    section.tabs.flatMap { it.sections.flattenVisibleSections() }
                } else {
                    listOf(section)
                }
            }

            else -> listOf(section)
        }
    }
}

internal fun List<DashboardSection>.flattenMessageSections(): List<DashboardSection> {
    // Sections showing an error are dropped before expansion, and the filter repeats at each
    // nested level through recursion.
    return this.filterNot { it.error.show }
        .flatMap { section ->
            when (section) {
                is DashboardSection.MultiTabs -> {
                    if (section.state == MyDashboardSectionState.MESSAGE) {
                        // Below a MESSAGE container, flattenAllSections is used, so erroring
                        // descendants are kept there.
                        listOf(section) + section.tabs.flatMap { it.sections.flattenAllSections() }
                    } else {
                        listOf(section) + section.tabs.flatMap { it.sections.flattenMessageSections() }
                    }
                }

                else -> {
                    listOf(section)
                }
            }
        }
}

internal fun List<DashboardSection>.replaceSectionById(
    nodeId: String,
    transform: (DashboardSection) -> DashboardSection,
): List<DashboardSection> {
    return this.map { section ->
        when {
            // A match is transformed and not searched further, and every match in the tree is
            // transformed, not only the first.
            section.nodeId == nodeId -> transform(section)
            section is DashboardSection.MultiTabs -> {
                section.mapNestedSections { child ->
                    child.replaceSectionById(nodeId, transform)
                }
            }

            else -> section
        }
    }
}

// Applies [transform] to the list that directly contains the section with [nodeId],
// otherwise searches the tabs of nested multi-tab sections.
internal fun List<DashboardSection>.transformSectionChildren(
    nodeId: String,
    transform: List<DashboardSection>.() -> List<DashboardSection>,
): List<DashboardSection> {
    // Once this list holds the id, transform runs on the whole list and deeper lists are left as
    // they are; with no match anywhere, the tree comes back rebuilt with equal content.
    if (any { it.nodeId == nodeId }) return transform()
    return map { section ->
        when (section) {
            is DashboardSection.MultiTabs -> {
                section.mapNestedSections { child -> child.transformSectionChildren(nodeId, transform) }
            }

            else -> section
        }
    }
}

private fun DashboardSection.MultiTabs.mapNestedSections(
    transform: (List<DashboardSection>) -> List<DashboardSection>,
): DashboardSection.MultiTabs {
    // The data-class copy keeps every other field of the container and of each tab.
    return copy(
        tabs = tabs.map { tab ->
            tab.copy(sections = transform(tab.sections))
        },
    )
}

// Only the currently selected tab of a multi-tab section is descended into.
internal fun List<DashboardSection>.flattenOpenSections(): List<DashboardSection> {
    // Invisible sections are removed at every level before any expansion.
    return this.filter { it.isVisible() }
        .flatMap { section ->
            when (section) {
                is DashboardSection.MultiTabs -> {
                    if (section.error.show || section.state == MyDashboardSectionState.MESSAGE) {
                        listOf(section)
                    } else {
                        // An index outside the tabs, e.g. -1 or tabs.size, gives no children
                        // through getOrNull and orEmpty, so the container appears alone.
                        val activeTabSections = section.tabs
                            .getOrNull(section.selectedTabIndex)
                            ?.sections
                            .orEmpty()
                        listOf(section) + activeTabSections.flattenOpenSections()
                    }
                }

                else -> listOf(section)
            }
        }
}
