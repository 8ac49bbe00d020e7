/*
 * Opt-in marker; unopted use yields a compiler warning, not an error.
 */
package com.elvivik.socialcloud.sdk.core

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalAmityApi
