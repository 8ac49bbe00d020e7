package gr.valdelor.sportsbook.homepage.sportspicker

import com.google.android.material.tabs.TabLayout
import common.helpers.AppUtils
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.ui.widgets.BadgeTabViewHolder
import app.composable.lambdas.CaseDispatchLambda

object SportsPickerTabs {

    fun selectTabByTag(
        sportTag: String?,
        selectedTag: Any?,
        sportsTabLayout: BadgeTabLayout?,
        tabLayoutListener: SportsPickerTabListener,
        customTabLayoutListener: CaseDispatchLambda
    ) {
        // Decides later whether to fall back to the first selectable tab.
        var selectedTabFound = false

        // Only act when the tag changed and the tab layout has tabs
        if (sportTag != selectedTag &&
            sportsTabLayout != null &&
            sportsTabLayout.tabCount > 0
        ) {
            // Un-register tab listener
            sportsTabLayout.clearOnTabSelectedListeners()

            // An exception while scanning is logged, not rethrown, so the fallback selection and
            // listener re-registration below still run.
            try {
                for (i in 0 until sportsTabLayout.tabCount) {
                    val tab: TabLayout.Tab? = sportsTabLayout.getTabAt(i)

                    // if the tab's tag matches the sport tag, select it
                    if (tab != null && tab.tag == sportTag) {
                        // Selecting a tab fires no selection listeners here because they were
                        // cleared above; the custom listener is called directly instead, with
                        // false as its second argument.
                        tab.select()
                        customTabLayoutListener.invoke(tab, false)
                        selectedTabFound = true
                        break
                    }
                }
            } catch (ex: Exception) {
                AppUtils.logThrowable(ex)
            }

            // If the tab was not found then select the first tab
            val tabBuilder = sportsTabLayout.tabBuilders[0] as BadgeTabViewHolder?
            if (tabBuilder != null && !selectedTabFound) {
                // The first tab's badge type decides which index is the fallback.
                val tabType = tabBuilder.badgeType

                // When the first tab is MY_LIVE, the fallback is index 1; with only one tab,
                // getTabAt(1) is null and nothing is selected.
                if (tabType == BadgeTabLayoutEnum.MY_LIVE) {
                    // Use index 1 instead of 0 in order to skip MY LIVE
                    sportsTabLayout.getTabAt(1)?.also {
                        it.select()
                        customTabLayoutListener.invoke(it, false)
                    }
                } else {
                    // Use index 0
                    sportsTabLayout.getTabAt(0)?.also {
                        it.select()
                        customTabLayoutListener.invoke(it, false)
                    }
                }
            }

            // Register tab listener again
            sportsTabLayout.addOnTabSelectedListener(tabLayoutListener)
        }
    }
}
