package common.helpers.territories.adapters

/** Ends the app with an error code when the territory gives no usable base URL. */
interface AppTerminationPort {
    fun finishApp(errorCode: String)
}
