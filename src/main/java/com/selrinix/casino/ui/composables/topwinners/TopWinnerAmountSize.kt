/*
 * Two size options, BIG and SMALL, for a top winner's amount.
 */
package com.selrinix.casino.ui.composables.topwinners

enum class TopWinnerAmountSize { BIG, SMALL }
