package com.selrinix.sentinel.domain.integrity

import android.content.Context

/**
 * Holds the [Context] used to check Play Services availability.
 */
class PlayServicesAvailability(val context: Context)
