/*
 * Wraps a TimeRemaining value in a class that exposes it read-only.
 */
package com.selrinix.notificationcenter.core.presentation.utils

import com.selrinix.android_utils.chronos.TimeRemaining

class TimeWrapperHolder(val timeWrapper: TimeRemaining)
