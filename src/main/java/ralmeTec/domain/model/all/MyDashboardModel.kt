/*
 * Holds the dashboard as a list of sections, and the no-argument constructor gives an empty list.
 */
package ralmeTec.domain.model.all

data class MyDashboardModel(
    val sections: List<DashboardSection>
) {
    constructor() : this(
        sections = emptyList(),
    )
}
