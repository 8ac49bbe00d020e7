package com.selrinix.appsflyer.event

import renlaFen.presentation.fragment.SheetConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared state for [AppsFlyerEventListener].
 *
 * [rejectionReported] makes sure only one event rejection is reported per instance.
 */
class EventState(
    val eventLogger: SheetConfig,
) {
    /**
     * Shared by every listener built with this state, so at most one rejection is reported across
     * them.
     */
    val rejectionReported = AtomicBoolean(false)
}
