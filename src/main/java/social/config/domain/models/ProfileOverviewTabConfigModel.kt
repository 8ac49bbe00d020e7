/*
 * Names one profile overview tab along with its integer type code.
 */
package social.config.domain.models

data class ProfileOverviewTabConfigModel(
    val name: String,
    val type: Int,
)
