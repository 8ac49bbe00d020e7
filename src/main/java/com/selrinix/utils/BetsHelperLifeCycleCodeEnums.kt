/*
 * Lists labelled lifecycle events for the repeating bets task and for open-bets requests. Each
 * constant pairs a category string in type with a one-entry map under the key "Position" that
 * names where the event occurs, so the two can be reported together.
 */
package com.selrinix.utils

/**
 * position is always a one-entry map built with hashMapOf, exposed through the read-only Map type.
 */
enum class BetsHelperLifeCycleCodeEnums(val type: String, val position: Map<String, String>) {

    START_1(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsBaseFragmentManual")),
    START_2(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetslipHandleAcceptedPlacement")),
    START_3(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperPushcashoutStartPolling")),
    START_4(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperPushcashoutStartPush")),
    START_5(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperRestartRefreshRepeatingTask")),
    START_6(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperPlaceUpdate")),
    /**
     * Same type and position as START_6, so only the constant name or ordinal tells the two apart.
     */
    START_7(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperPlaceUpdate")),
    START_8(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperClosedBetUpdate")),
    START_9(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperOnRetry")),
    START_10(type = "Start Repeating Task", position = hashMapOf( "Position" to "BetsHelperOnConnectionClosed")),
    /**
     * STOP constants share one type string and differ only by their Position value.
     */
    STOP_1(type = "Stop Repeating Task", position = hashMapOf( "Position" to "BetsHelperRefreshBetsTask")),
    STOP_2(type = "Stop Repeating Task", position = hashMapOf( "Position" to "BetsHelperSetPushCustomerHelper")),
    STOP_3(type = "Stop Repeating Task", position = hashMapOf( "Position" to "BetsHelperDoCashout")),
    STOP_4(type = "Stop Repeating Task", position = hashMapOf( "Position" to "BetsHelperOnConnected")),

    /**
     * These three share the type "Open Bets Request" and mark start, success and error through
     * Position.
     */
    REQUEST_START(type = "Open Bets Request", position = hashMapOf( "Position" to "RequestStarted")),
    REQUEST_SUCCESS(type = "Open Bets Request", position = hashMapOf( "Position" to "RequestSuccess")),
    REQUEST_ERROR(type = "Open Bets Request", position = hashMapOf( "Position" to "RequestError")),

    BETS_NULL(type = "Notify Open Bets", position = hashMapOf( "Position" to "OpenBetsNull")),
    NO_CONNECTIVITY(type = "Notify Open Bets", position = hashMapOf("Position" to "NoConnectivity")),

}
