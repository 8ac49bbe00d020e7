/*
 * Enumerates two action toast message formats: plain text and HTML markup.
 */
package com.selrinix.ui.actionToast

enum class ActionToastMessageFormat { PlainText, Html }
