/*
 * Navigates back one destination, and closes the hosting activity when the navigation back stack
 * has nothing to pop.
 */
package com.selrinix.android_utils.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.finishIfNoBackStack() {
    if (!findNavController().popBackStack()) {
        activity?.finish()
    }
}
