/*
 * Event carrying a float progress value; a plain class, so equality is by identity.
 */
package com.bellera.sdk.model

class VideoRecordProgress(val progress: Float) : BelleraEvent()
