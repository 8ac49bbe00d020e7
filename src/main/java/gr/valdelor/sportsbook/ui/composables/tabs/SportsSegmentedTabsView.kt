package gr.valdelor.sportsbook.ui.composables.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.lazy.s0
import androidx.compose.foundation.pager.b_2
import androidx.compose.material3.b7
import androidx.compose.material3.c7
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.g0
import androidx.compose.ui.text.l0
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.theme.KdsThemeConfig
import com.selrinix.casino.ui.composables.gameInfo.ComposeLambdaDispatcher
import com.selrinix.sportsbook.tabs.SegmentedTabConfig
import com.selrinix.sportsbook.tabs.SegmentedTabPillConfig
import com.selrinix.sportsbook.tabs.SegmentedTabsContainerConfig
import com.selrinix.sportsbook.tabs.SegmentedTabsLayoutConfig
import com.selrinix.sportsbook.tabs.TabRow
import java.util.ArrayList

/**
 * Reusable segmented tabs component.
 *
 * Usage:
 * ```
 * segmentedTabsView.onTabSelected = { position -> /* handle selection */ }
 * segmentedTabsView.updateTabs(initialPosition, items)
 * ```
 *
 * @param context Android context
 * @param attrs XML attributes
 * @param defStyleAttr Style attribute
 */
class SportsSegmentedTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The pill colour is a composable lambda, so the theme colour is resolved at draw time inside
     * KdsTheme.
     */
    companion object {
        /**
         * Default style configuration using colors from the KDS theme.
         */
        val DEFAULT_STYLE = SegmentedTabsLayoutConfig(
            container = SegmentedTabsContainerConfig(b_2(13), s0(18), 0.dp),
            selectedTab = SegmentedTabConfig(g0(18), b7(18), c7(22), l0(16)),
            tabSelected = SegmentedTabPillConfig(
                color = TabSurfaceColor,
                borderDp = 0.dp
            )
        )
    }

    // Compose state for UI
    private var tabs by mutableStateOf(listOf<SegmentTabItem>())
    /**
     * Starts at 0 and is only changed through updateTabs (clamped) or selectTab (bounds-checked).
     */
    private var selectedIndex by mutableIntStateOf(0)
    
    // Callback for tab selection changes
    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * Gets the currently selected tab position.
     */
    fun getSelectedTabPosition(): Int = selectedIndex

    /**
     * Gets the number of tabs.
     */
    fun getTabCount(): Int = tabs.size

    /**
     * Updates the tabs and selection.
     *
     * @param position Tab to select
     * @param newTabs Tab items to display
     */
    fun updateTabs(position: Int, newTabs: ArrayList<SegmentTabItem>) {
        // Assigning Compose state triggers recomposition of Content with the new list.
        tabs = newTabs
        // Out-of-range positions are clamped rather than rejected, e.g. position 5 with three tabs
        // selects index 2. With an empty list the bound is 0, so the index stays 0 even though no
        // tab exists.
        selectedIndex = position.coerceIn(0, maxOf(0, newTabs.size - 1))
    }

    /**
     * Selects a tab and notifies listener.
     */
    fun selectTab(position: Int) {
        // Re-selecting the current tab or passing an index outside the list changes nothing and
        // does not call the listener.
        if (position in tabs.indices && position != selectedIndex) {
            selectedIndex = position
            // The listener runs after the state change, so calling getSelectedTabPosition from it
            // already returns the new position.
            onTabSelected?.invoke(position)
        }
    }

    @Composable
    override fun Content() {
        // The list is read once into a local, so every lookup below in this composition uses the
        // same list even if updateTabs swaps it.
        val currentTabs = this.tabs
        // An empty tab list renders nothing, so the theme and tab row are never composed until
        // tabs are supplied.
        if (currentTabs.isEmpty()) return

        // The tab row is themed here because the view can be hosted outside any Compose theme.
        KdsTheme(KdsThemeConfig(0)) {
            // The tab row works on tab positions; items are looked up from the captured list
            TabRow(
                tabs = currentTabs.indices.toList(),
                itemContent = ComposeLambdaDispatcher(currentTabs, 7),
                selectedIndex = selectedIndex,
                onTabClick = ::selectTab,
                style = DEFAULT_STYLE,
                tabKey = remember(currentTabs) { TabsLambdaDispatcher(currentTabs, 0) }
            )
        }
    }
}

// --- Default Color Lambdas ---

@Suppress("ComposableNaming")
val TabTextStyle: @Composable () -> Color = {
    KdsTheme.getColorScheme().getText().primary.base
}

@Suppress("ComposableNaming")
val TabSurfaceColor: @Composable () -> Color = {
    KdsTheme.getColorScheme().getSurface().neutral.base
}

@Suppress("ComposableNaming")
val TabIndicatorColor: @Composable () -> Color = {
    KdsTheme.getColorScheme().getSurface().brand.primary.base
}

@Suppress("ComposableNaming")
val TabUnspecifiedColor: @Composable () -> Color = { Color(Color.Transparent.toULong()) }

@Suppress("ComposableNaming")
val TabDisabledColor: @Composable () -> Color = { Color(Color.Transparent.toULong()) }

@Suppress("ComposableNaming")
val TabPlaceholderColor: @Composable () -> Color = { Color(Color.Transparent.toULong()) }

@Suppress("ComposableNaming")
val TabSecondaryTextStyle: @Composable () -> Color = {
    KdsTheme.getColorScheme().getText().secondary.subtle
}
