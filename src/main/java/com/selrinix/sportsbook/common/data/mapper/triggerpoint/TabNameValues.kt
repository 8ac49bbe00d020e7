/*
 * Pairs each tab constant with its string key, written in lowercase without separators; the
 * companion object declares nothing.
 */
package com.selrinix.sportsbook.common.data.mapper.triggerpoint

enum class TabNameValues(val key: String) {
    MATCHES("matches"),
    OUTRIGHTS("outrights"),
    OUTRIGHTS_GROUP("outrightsgroup"),
    OFFERS("offers"),
    STANDINGS("standings"),
    TOP_PLAYERS("topplayers"),
    TEAM_PAGES("teampages"),
    BLOG("blog");

    companion object {

    }
}
