package common.views.scoreboard

/** What the live event's sticky scoreboard tells its screen (LiveEventScoreboardListener forwards each to the fragment). */
interface ScoreboardCallback {
    fun onDismissed()
    fun showBetBuilderBoosterInfo()
    fun openIncidents()
    fun onFullscreenChanged()
    fun onChatReady()
    fun onRefresh()
}
