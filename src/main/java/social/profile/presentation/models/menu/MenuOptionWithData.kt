/*
 * Pairs a profile menu option with a single string payload.
 */
package social.profile.presentation.models.menu

data class MenuOptionWithData(
    val menuOption: MenuOption,
    val data: String,
)
