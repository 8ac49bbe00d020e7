/*
 * Resolves a ViewModel factory for a store owner inside composition. Owners without a default
 * factory yield null. Otherwise the local context is unwrapped until an activity is found, and a
 * Hilt factory is built around that activity with the owner's default factory as its delegate.
 */
@file:JvmName("a_2")

package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Builds the Hilt factory for [d] when it provides a default factory, walking the context
 * wrappers up to the hosting [ComponentActivity]; returns null otherwise.
 */
@Composable
fun a(d: ViewModelStoreOwner): ViewModelProvider.Factory? {
    if (d !is HasDefaultViewModelProviderFactory) {
        return null
    }
    var context: Context = LocalContext.current
    val delegateFactory: ViewModelProvider.Factory = d.defaultViewModelProviderFactory
    while (true) {
        // Each ContextWrapper is peeled through baseContext, and a non-wrapper context met before
        // any ComponentActivity throws, so the loop only ends by returning or throwing.
        if (context is ContextWrapper) {
            if (context is ComponentActivity) return HiltViewModelFactory.createInternal(
                context,
                delegateFactory
            )
            context = context.baseContext
        } else {
            throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
        }
    }
}
