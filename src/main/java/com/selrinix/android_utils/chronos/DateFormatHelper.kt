package com.selrinix.android_utils.chronos

/**
 * The older name of RelativeDateFormatter, under which some screens still take the formatter.
 */
typealias DateFormatHelper = RelativeDateFormatter
