/*
 * A function object whose kind picks what is done with one Long, interval. It either applies
 * interval as the minimum fetch interval on a Remote Config settings builder, or reuses its bits
 * as a packed Compose Color for a text span or a filled rectangle. The input is cast per kind, so
 * a wrong type throws ClassCastException.
 */
package com.selrinix.remoteconfig.client.firebase

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput
import androidx.compose.ui.text.font.FontWeight

internal class RemoteConfigFirebaseFunction(
    private val interval: Long,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = input as FirebaseRemoteConfigSettings.Builder
                // The builder is changed in place, and the function returns Unit, not the builder.
                builder.setMinimumFetchIntervalInSeconds(interval)
                Unit
            }

            1 -> {
                input as SpanOutput
                // The SpanOutput input is only type-checked; the span depends on interval alone.
                SpanInput(Color(interval.toULong()), fontWeight = FontWeight.Bold)
            }

            // Same as kind 1 but passes null where kind 1 passes FontWeight.Bold.
            2 -> {
                input as SpanOutput
                SpanInput(Color(interval.toULong()))
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here; drawRect given only a color fills the
                // whole draw area.
                val canvas = input as DrawScope
                canvas.drawRect(Color(interval.toULong()))
                Unit
            }
        }
    }
}
