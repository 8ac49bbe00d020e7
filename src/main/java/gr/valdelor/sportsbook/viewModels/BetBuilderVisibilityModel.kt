package gr.valdelor.sportsbook.viewModels

/**
 * The league screen's bet builder switch: whether it is checked, and whether it shows (match combo
 * is offered for the league's single event). Written from LeagueFragmentViewModel, which builds and reads it.
 */
data class BetBuilderVisibilityModel(
    val isChecked: Boolean,
    val isVisible: Boolean,
)
