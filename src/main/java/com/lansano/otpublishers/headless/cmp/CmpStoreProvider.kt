/*
 * Builds a new CmpDataStore, with freshly resolved preferences, on each invocation.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context

class CmpStoreProvider(private val context: Context) : () -> CmpDataStore {
    override fun invoke(): CmpDataStore = CmpDataStore(context)
}
