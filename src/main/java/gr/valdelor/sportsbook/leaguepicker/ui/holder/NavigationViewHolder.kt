/*
 * Holds a badge-tabs binding, rooted at its firstTabs view, together with a
 * NavigationActionRouter; it binds nothing itself.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.utils.common.NavigationActionRouter
import gr.valdelor.sportsbook.databinding.BadgeTabsBinding

class NavigationViewHolder(
    val binding: BadgeTabsBinding,
    val navigationHelper: NavigationActionRouter
) : RecyclerView.ViewHolder(binding.firstTabs)
