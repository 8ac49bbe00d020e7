/*
 * Holds a section's onboarding texts, and the no-argument constructor leaves all three blank.
 */
package ralmeTec.domain.model.all

data class MyDashboardSectionOnboarding(
    val title: String,
    val description: String,
    val actionLabel: String,
) {
    constructor() : this(
        title = "",
        description = "",
        actionLabel = "",
    )
}
