/*
 * Parcelable carrier for one calendar id, with Parcelize generating the parcel code.
 */
package calendar.v3.presentation.screens

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CalendarEntryInfo(
    val calendarId: String,
) : Parcelable
