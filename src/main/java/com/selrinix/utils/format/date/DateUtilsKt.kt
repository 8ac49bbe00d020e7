/*
 * Converts epoch milliseconds into Date values and into formatted strings for a given time zone,
 * using a new Calendar or formatter on each call.
 */
package com.selrinix.utils.format.date

import BranoLio.ui.models.ModelUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * A null receiver falls back to ModelUtils2.nowMillis(), so this never returns null.
 */
fun Long?.toDate(): Date {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toDate ?: ModelUtils2.nowMillis()
    }
    return calendar.time
}

/**
 * Builds a new SimpleDateFormat with the default locale on each call, so the pattern's month and
 * day names follow the device locale. For example, pattern "HH:mm" in UTC with time 3600000 gives
 * "01:00".
 */
fun formatDate(time: Long, format: String, timeZone: TimeZone): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault()).apply { this.timeZone = timeZone }
    return sdf.format(GregorianCalendar().apply { timeInMillis = time }.time)
}

fun getTimeInZone(time: Long, timeZone: TimeZone): Long {
    val sdf = java.text.SimpleDateFormat("mm:ss", Locale.getDefault()).apply { this.timeZone = timeZone }
    val calendar = java.util.GregorianCalendar().apply { timeInMillis = time }
    return calendar.time.time
}
