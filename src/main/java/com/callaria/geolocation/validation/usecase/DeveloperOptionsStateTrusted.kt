/*
 * Holds a Context together with a trusted flag; the class itself contains no logic.
 */
package com.callaria.geolocation.validation.usecase

import android.content.Context

class DeveloperOptionsStateTrusted(val context: Context, val trusted : Boolean)
