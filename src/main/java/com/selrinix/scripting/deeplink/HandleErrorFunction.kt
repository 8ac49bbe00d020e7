/*
 * Wraps an error callback so each call launches handleOnError on the owner's scope, adding the
 * stored location.
 */
package com.selrinix.scripting.deeplink

import kotlinx.coroutines.launch

class HandleErrorFunction(
    private val owner: DeepLinkJavascriptImpl,
    private val location: String
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, newLocation: String) {
        // The launch returns at once, so invoke finishes before handleOnError runs.
        owner.coroutineScope.launch {
            owner.handleOnError(code, newLocation, location)
        }
    }
}
