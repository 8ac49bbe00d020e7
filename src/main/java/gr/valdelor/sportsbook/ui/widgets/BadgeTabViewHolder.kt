/*
 * Wraps one TabLayout.Tab and its custom view, which is reused from the tab or else inflated, with
 * a dark theme when isDarkOverlay is set, and caches the icon, badge, title and live-indicator
 * children. The constructor reads the badge's starting visibility and number from the layout, and
 * updateTabView later writes the held state back into those children and assigns the view as the
 * tab's custom view. setTabTitle seeds tab.tag on its first call, and updateTabView copies a
 * String tag onto the view, so the title must be set before updateTabView for the tag to reach the
 * view.
 */
package gr.valdelor.sportsbook.ui.widgets

import BranoLio.ui.SerializerHelpers
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import casino.views.extentions.inflateWithTheme
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import common.helpers.AppUtils
import common.helpers.TextUtils
import common.helpers.ThemeDataStoreHelper

class BadgeTabViewHolder(
    parent: BadgeTabLayout,
    val tab: TabLayout.Tab,
    layoutId: Int,
    themeDataStoreHelper: ThemeDataStoreHelper,
    isDarkOverlay: Boolean
) : SportsTab {

    /**
     * Inflated with attachToRoot false: the view joins the tab only when updateTabView assigns it
     * to tab.customView.
     */
    private val tabView: View? =
        tab.customView ?: if (isDarkOverlay) LayoutInflater.from(parent.context).inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, isDarkOverlay)
            .inflate(layoutId, parent, false)
        else LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    private var tabIcon: ImageView? = null
    private var badgeView: TextView? = null
    private var newBadgeView: TextView? = null
    private var titleView: TextView? = null
    private var virtualLiveIcon: ImageView? = null
    private var liveIcon: ImageView? = null

    private var tabIconResId: Int = 0
    private var badgeCount: Int = Int.MIN_VALUE
    var badgeType: BadgeTabLayoutEnum? = null
    private var badgeVisible: Boolean = false
    private var newBadgeVisible: Boolean = false
    private var virtualLiveVisible: Boolean = false
    private var prevBadgeCount: Int = -1
    var prevTabState: Int = -1
    private var highlighted: Boolean = false

    init {
        // Any id missing from the layout leaves its field null; every later use of these fields is
        // null-safe.
        tabView?.let {
            tabIcon = it.findViewById(R.id.tab_icon)
            badgeView = it.findViewById(R.id.tab_badge)
            newBadgeView = it.findViewById(R.id.tab_new_badge)
            titleView = it.findViewById(R.id.tv_tab_title)
            virtualLiveIcon = it.findViewById(R.id.iv_virtual_live)
            liveIcon = it.findViewById(R.id.iv_live)
        }
        badgeVisible = badgeView?.visibility == View.VISIBLE
        badgeView?.let {
            try {
                // Empty text leaves badgeCount at Int.MIN_VALUE. "12" gives 12, while "9+" throws,
                // is logged and also falls back to Int.MIN_VALUE.
                if (it.text.isNotEmpty()) {
                    badgeCount = it.text.toString().toInt()
                }
            } catch (e: NumberFormatException) {
                AppUtils.logThrowable(e)
                badgeCount = Int.MIN_VALUE
            }
        }
    }

    fun updateTabView() {
        tabView?.let {
            getTabTag()?.let { tag ->
                if (tag is String) {
                    it.setViewTag(tag)
                }
            }

            if (badgeView != null) {
                // A count of zero, a negative count or the Int.MIN_VALUE marker hides the badge
                // even when it is flagged visible.
                if (badgeVisible && badgeCount > 0) {
                    badgeView?.text = badgeCount.toString()
                    badgeView?.visibility = View.VISIBLE
                } else{
                    badgeView?.visibility = View.GONE
                }
            }

            newBadgeView?.visibility = if (newBadgeVisible) View.VISIBLE else View.GONE

            virtualLiveIcon?.visibility = if (virtualLiveVisible) View.VISIBLE else View.GONE
            // The live icon is hidden on every update; only the virtual-live icon follows a flag.
            liveIcon?.visibility = View.GONE

            if(tabIcon!= null){
                FS.Resources_setImageResource(tabIcon!!, tabIconResId)
            }
            tab.customView = it
        }
    }

    fun getTabTag(): Any? {
        return tab.tag
    }

    fun clearIconTint() {
        tabIcon?.let { tabIcon ->
            tabIcon.clearColorFilter()
            // Clearing the view's filter does not touch a filter set on the drawable itself, so
            // both are cleared, along with the tint list.
            tabIcon.drawable.clearColorFilter()
            tabIcon.colorFilter = null
            tabIcon.imageTintList = null
        }
    }

    fun setTabTitle(value: String?) {
        // Only the first title becomes the tag, so later renames keep the tab's original tag.
        if (tab.tag == null) {
            tab.tag = value
        }

        titleView?.text = value
    }

    fun setTitleColor(titleColor: Int) {
        titleView?.let { title -> SerializerHelpers.applyThemeTextColor(title, "view", title, titleColor) }
    }

    fun setTitleStyle(textStyle: TextUtils.TextStyle?) {
        textStyle?.let { TextUtils.applyTextStyle(titleView, it) }
    }
}
