/*
 * Holds a TimeRemaining dependency privately and declares no body or methods.
 */
package social.core.presentation.mappers.activity

import com.selrinix.android_utils.chronos.TimeRemaining

class ActivityTimeMapper(private val timeWrapper: TimeRemaining)
