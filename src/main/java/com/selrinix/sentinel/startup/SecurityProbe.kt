/*
 * Holds the Context that the startup security checks read device settings from.
 */
package com.selrinix.sentinel.startup

import android.content.Context

class SecurityProbe(val context: Context)
