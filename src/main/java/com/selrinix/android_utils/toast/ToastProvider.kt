/*
 * Exposes a shared ToastManager to whatever implements this interface.
 */
package com.selrinix.android_utils.toast

interface ToastProvider {
    val toaster: ToastManager
}
