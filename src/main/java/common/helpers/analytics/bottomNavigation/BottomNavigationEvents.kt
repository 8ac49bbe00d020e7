package common.helpers.analytics.bottomNavigation

/**
 * The bottom navigation's analytics events, as the sportsbook screen sends them.
 */
class BottomNavigationEvents {
    companion object {
        /**
         * A tap on a sportsbook tab; a tab without a name is reported as "Unknown".
         */
        fun tabSelected(selectionName: String?): BottomNavigationAnalytics =
            menuClick(if (selectionName.isNullOrBlank()) "Unknown" else selectionName)

        /**
         * A tap on the casino chip: a menu click that switches product.
         */
        fun casinoChipClicked(): BottomNavigationAnalytics = menuClick("Casino (switch product)")

        /**
         * Sent together with casinoChipClicked when the chip opens the casino.
         */
        fun casinoChipOpened(): BottomNavigationAnalytics = BottomNavigationAnalytics().also {
            it.eventName = "ProductChipClicked"
            it.properties.putString("event_action", "ProductChipClicked")
            it.properties.putString("event_category", "ProductChipClicked")
        }

        private fun menuClick(label: String): BottomNavigationAnalytics = BottomNavigationAnalytics().also {
            it.eventName = "bottomNavigationMenuClicks"
            it.properties.putString("event_action", "Sportsbook Section")
            it.properties.putString("event_category", "Bottom Navigation Menu Clicks")
            it.properties.putString("event_label", label)
        }
    }
}
