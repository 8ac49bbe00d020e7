package com.selrinix.startup.runtime

import android.content.Context

/**
 * Holds the application [Context].
 */
public class StartupContext(public val context: Context)
