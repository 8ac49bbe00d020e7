/*
 * Keeps Joda-Time's default zone in line with the JVM default whenever Android broadcasts a
 * time-zone change.
 */
package com.syvavia.ekosdk.internal.init

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.util.TimeZone

class TimeZoneChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // The extra is read only for the log messages. The new zone itself comes from
        // `TimeZone.getDefault()`.
        val timeZoneId = intent.getStringExtra("time-zone")

        try {

            // `DateTimeZone.forTimeZone` throws `IllegalArgumentException` for a zone Joda cannot
            // map. That case is logged and the previous default is kept.
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
            Timber.tag(TimeZoneChangedReceiver::class.java.name)
                    .d("TIMEZONE_CHANGED received, changed default timezone to \"$timeZoneId\"")

        } catch (exception: IllegalArgumentException) {

            Timber.tag(TimeZoneChangedReceiver::class.java.name)
                    .e("Could not recognize timezone id \"$timeZoneId\"", exception)
        }

    }

}
