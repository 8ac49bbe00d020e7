/*
 * Lists the screens that can trigger a start, each with a label that the request's toString
 * prints.
 */
package com.selrinix.appsflyer.model

enum class AppsFlyerStartSource(val label: String) {
    SPLASH("Splash"),
    SPORTSBOOK("SbActivity"),
    CASINO("Casino"),
}
