package common.helpers

/** The analytics event builder under the name its R8 callers give it (`$this$analyticsEventBuilder`). */
typealias AnalyticsEventBuilder = CasinoCallbacks
