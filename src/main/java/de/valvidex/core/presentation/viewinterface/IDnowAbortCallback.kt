package de.valvidex.core.presentation.viewinterface

/**
 * Callback which is used to interact with the host app
 */
interface IDnowAbortCallback {
    /**
     * Called if the identification was aborted inside the SDK
     * @param reasonCode Reason code for abortion
     */
    fun abortIdent(reasonCode: String?)
}
