/*
 * Wraps an Android Context as a CollectionEvent, adding no members of its own.
 */
package com.callaria.geolocation.collection

import android.content.Context

internal class ContextSourceImpl(private val context: Context) : CollectionEvent
