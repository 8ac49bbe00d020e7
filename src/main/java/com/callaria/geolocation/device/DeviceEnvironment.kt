/*
 * Pairs an Android Context with an enabled flag in one holder.
 */
package com.callaria.geolocation.device

import android.content.Context

internal class DeviceEnvironment(val context: Context, val enabled: Boolean)
