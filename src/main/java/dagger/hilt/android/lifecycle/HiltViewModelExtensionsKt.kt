/*
 * Gives a copy of these creation extras that also carries a callback under Hilt's creation
 * callback key, and leaves the receiver's own entries unchanged.
 */
@file:JvmName("a_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

public fun <T> CreationExtras.a(callback: (T) -> Any): MutableCreationExtras {
    val creationExtras = MutableCreationExtras(this)
    // Register the callback under the creation callback key
    @Suppress("UNCHECKED_CAST")
    creationExtras.set(HiltViewModelFactory.CREATION_CALLBACK_KEY, { factory: Any? -> callback(factory as T) as androidx.lifecycle.ViewModel })
    return creationExtras
}
