/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy is read only when invoked, so
 * the owner need not exist when this object is constructed.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
