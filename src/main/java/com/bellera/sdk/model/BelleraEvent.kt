package com.bellera.sdk.model

/**
 * All possible events
 */
sealed class BelleraEvent
