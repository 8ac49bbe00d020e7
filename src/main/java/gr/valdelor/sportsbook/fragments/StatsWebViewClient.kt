/*
 * FaviconWebViewClient built with an optional theme script passed as its script.
 */
package gr.valdelor.sportsbook.fragments

import common.widgets.FaviconWebViewClient

class StatsWebViewClient(
    themeScript: String?
) : FaviconWebViewClient(script = themeScript)
