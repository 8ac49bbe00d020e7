/*
 * Wraps an Application instance in a data class so it travels as one typed value.
 */
package app.composable.lambdas

import android.app.Application

data class NativeLocalStorageWrapper(val localStorage: Application)
