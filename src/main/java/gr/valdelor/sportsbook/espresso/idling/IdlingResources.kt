package gr.valdelor.sportsbook.espresso.idling

/**
 * The idling resources that have no class of their own: the login screen's, busy while the screen
 * loads (LoginActivity.setLoadingState).
 */
object IdlingResources {
    @JvmField
    val login: BaseIdlingResource = object : BaseIdlingResource("LOGIN") {}
}
