/*
 * Runs a block on the main thread after delayMs. The job lives in the owner's lifecycleScope, so
 * destroying the owner before the delay ends cancels it.
 */
package com.selrinix.android_utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public fun LifecycleOwner.postMain(delayMs: Long, codeBlock: () -> Unit) {
    this.lifecycleScope.launch(Dispatchers.Main) {
        delay(delayMs)
        codeBlock.invoke()
    }
}
