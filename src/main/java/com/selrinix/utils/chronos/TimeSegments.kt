/*
 * Lists time units from largest to smallest, days through seconds.
 */
package com.selrinix.utils.chronos

enum class TimeSegments {
  DAYS,
  HOURS,
  MINUTES,
  SECONDS,
}
