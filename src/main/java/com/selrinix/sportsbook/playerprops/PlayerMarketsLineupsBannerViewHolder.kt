/*
 * Hosts a Compose banner inside a RecyclerView row. Each setBanner call replaces the ComposeView's
 * content with a Banner for that item's info.
 */
package com.selrinix.sportsbook.playerprops

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class PlayerMarketsLineupsBannerViewHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView.rootView) {

    fun setBanner(banner: PlayerMarketsLineupsBanner) {
        composeView.setContent {
            Banner(info = banner.info)
        }
    }
}
