/*
 * Wraps a free-text reason as a value, so equality compares only that text.
 */
package com.selrinix.appsflyer.model

data class GiveUp(val reason: String)
