/*
 * Holds three nullable image strings named x1, x2 and x3.
 */
package com.selrinix.sportsbook.popularleagues.model

data class PopularEntryPointImage(val x1: String?, val x2: String?, val x3: String?)
