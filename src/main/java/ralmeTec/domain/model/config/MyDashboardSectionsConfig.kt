/*
 * Holds the ordered dashboard sections that make up the dashboard configuration.
 */
package ralmeTec.domain.model.config

import ralmeTec.domain.model.all.DashboardSection

data class MyDashboardSectionsConfig(
    val orderedSections: List<DashboardSection> = emptyList(),
)
