/*
 * Wraps the intent in a StartActivity action and emits it for the collector to launch.
 */
package common.viewmodels

import android.content.Intent

suspend fun MyAccountViewModel.startActivity(intent: Intent) {
    eventChannel.emit(MyAccountAction.StartActivity(intent))
}
