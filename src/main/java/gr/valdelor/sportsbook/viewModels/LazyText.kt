/*
 * Produces a string on demand, choosing by createAt: 0 reads the current market tab's name from a
 * LeagueAdapterMapper, and any other value builds text from a MarketNote. A source of the wrong
 * type makes the cast throw ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels

class LazyText(private val source: Any, private val createAt: Int) : Function0<String> {
    override fun invoke(): String {
        when (createAt) {
            0 -> {
                val adapterMapper = source as LeagueAdapterMapper
                adapterMapper.parentMarketTabs.let { marketTabs ->
                    val selectedTab = marketTabs?.firstOrNull { it.currentTab == true }
                    // Returns an empty string when the tabs are null or none is current.
                    return selectedTab?.tabName ?: ""
                }
            }

            else -> {
                val marketNoteDto = source as MarketNote
                val sb = java.lang.StringBuilder()
                val tutorialDto = marketNoteDto.tutorial
                val traderNote: String? = marketNoteDto.traderNote
                if (tutorialDto != null) {
                    if (tutorialDto.title.isNotEmpty()) {
                        sb.append(tutorialDto.title)
                    }
                }
                if (!traderNote.isNullOrEmpty()) {
                    if (sb.isNotEmpty()) {
                        // Two HTML line breaks separate the tutorial title from the trader note;
                        // either one alone appears without them.
                        sb.append("<br>").append("<br>")
                    }
                    sb.append(traderNote)
                }
                return sb.toString()
            }
        }
    }
}
