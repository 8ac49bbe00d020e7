/*
 * Declares an empty marker type for toast configuration, with no members.
 */
package com.selrinix.android_utils.toast;

public interface ToastConfig {
}
