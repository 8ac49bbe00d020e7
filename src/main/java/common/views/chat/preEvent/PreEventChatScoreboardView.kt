/*
 * Supplies a pre-match scoreboard view from a two-text binding inflated without attaching to the
 * container. getView returns the binding root, and the relative date formatter is kept as a public
 * property.
 */
package common.views.chat.preEvent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.databinding.TwoTextBinding2

internal class PreEventChatScoreboardView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    val dateFormatHelper: RelativeDateFormatter
) : ListenerRegistry<Any?, Void?>() {
    val binding: TwoTextBinding2 = TwoTextBinding2.inflate(inflater, container, false)
    override fun getView(): View {
        return binding.root
    }

}
