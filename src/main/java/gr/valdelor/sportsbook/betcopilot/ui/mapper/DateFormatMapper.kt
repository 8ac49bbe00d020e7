/*
 * Wraps a RelativeDateFormatter, which it receives through the constructor and keeps private.
 */
package gr.valdelor.sportsbook.betcopilot.ui.mapper

import com.selrinix.android_utils.chronos.RelativeDateFormatter

class DateFormatMapper(private val dateFormatHelper: RelativeDateFormatter)
