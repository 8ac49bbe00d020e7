package common.views.scoreboard

// Counts the periods won by each side; a period only counts once the next period has a home score.
fun countHomeAndAwayWins(homeScoreList: List<String>, awayScoreList: List<String>): Pair<String, String> {

    var home = 0
    var away = 0
    // The last index is never checked, so an empty or single-entry list gives "0" and "0".
    val maxRange = homeScoreList.size - 1

    for (i in 0..<maxRange) {
        val currentHomeScore = homeScoreList.getOrNull(i)
        val currentAwayScore = awayScoreList.getOrNull(i)
        val nextHomeScore = homeScoreList.getOrNull(i + 1)

        when {
            // Periods with a blank score are skipped, and so is a period whose next home score is
            // blank.
            currentHomeScore.isNullOrEmpty() || currentAwayScore.isNullOrEmpty() -> continue
            nextHomeScore.isNullOrEmpty() -> continue
            // A tie counts as an away win, and a score that is not numeric throws
            // NumberFormatException.
            currentHomeScore.toInt() > currentAwayScore.toInt() -> home++
            else -> away++
        }
    }

    return home.toString() to away.toString()
}
