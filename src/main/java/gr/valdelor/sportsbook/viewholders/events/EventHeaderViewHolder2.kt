/*
 * Binds a bet-builder market card inside a RecyclerView. The constructor takes the card's adapter,
 * binding, expand/collapse and pin callbacks, and an optional dispatcher. When the holder is
 * created it builds two view configurations, one for the selections layout and one for a toggle,
 * and wraps the inner recycler in a RecyclerClickHandler. The init block then sets the card's
 * outer margins from the LIVE_EVENT_DETAILS container options and wires clicks on the header and
 * the pin icon. boundItem and viewState start null, and nothing in this class assigns them.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.ViewGroup
import androidx.compose.foundation.gestures.v
import androidx.compose.ui.text.a_2
import androidx.compose.ui.text.h0
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.ViewConfig
import common.fragments.LambdaDispatcher
import common.helpers.RecyclerClickHandler
import common.helpers.extensions.setOnSafeClickListener
import common.services.responsible_gaming.risk_level.ui.SwitchLambda
import gr.valdelor.sportsbook.adapters.ExpandCollapseCallback
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.databinding.BetBuilderMarketBinding
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.preeventpage.PreEventLambda
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import kotlin.math.roundToInt

class EventHeaderViewHolder2(
    @JvmField val eventAdapter: LiveEventAdapter,
    @JvmField val binding: BetBuilderMarketBinding,
    @JvmField val expandCollapseCallback: ExpandCollapseCallback,
    pinCallback: LiveEventAdapter.PinCallback,
    @JvmField val listener: LambdaDispatcher?,
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var boundItem: EventViewModel? = null
    @JvmField
    var viewState: SixPackRowsViewModel? = null
    /**
     * Stored under the function type (Int) -> Unit, which compiles only because
     * LiveEventAdapter.PinCallback is a subtype of it.
     */
    @JvmField
    val pinCallback: (Int) -> Unit = pinCallback
    /**
     * Styler created once per holder, with Theme.LIVE fixed.
     */
    @JvmField
    val themeHelper: SelectionCardStyler = SelectionCardStyler(Theme.LIVE)
    /**
     * Click handling tied to the inner recyclerView, built from the root's context when the holder
     * is created.
     */
    @JvmField
    val offersHelper: RecyclerClickHandler =
        RecyclerClickHandler(
            binding.root.context,
            binding.recyclerView
        )

    /**
     * Configuration for rows inflated from column_sixpack_selections_light_v2, built once per
     * holder; its attach callback receives this holder as a reference.
     */
    @JvmField
    val selectionsAdapter = ViewConfig.ConfigBuilder(R.layout.column_sixpack_selections_light_v2)
        .setBindCallback(h0(14, 0))
        .setAttachCallback(
            a_2(this, 22)
        )
        .build()

    /**
     * Second configuration; both its view source and its attach callback receive this holder as a
     * reference.
     */
    @JvmField
    val toggleAdapter = ViewConfig.ConfigBuilder(
        SwitchLambda(
            this,
            12
        )
    )
        .setAttachCallback(
            v(
                this,
                20
            )
        )
        .build()

    init {
        val options = SixpackContainerOptions.LIVE_EVENT_DETAILS
        // Margins come from LIVE_EVENT_DETAILS in dp values, are converted to pixels and rounded
        // to whole ints, e.g. 8.4 becomes 25 at density 3.
        val density = binding.root.resources.displayMetrics.density
        // updateLayoutParams casts the root's params to MarginLayoutParams, so the parent must
        // supply margin-capable params or the cast throws.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Left and right both use horizontalMarginDp, so the two side gaps are always equal.
            setMargins(
                (options.horizontalMarginDp * density).roundToInt(),
                (options.topMarginDp * density).roundToInt(),
                (options.horizontalMarginDp * density).roundToInt(),
                (options.bottomMarginDp * density).roundToInt()
            )
        }

        // The header tap goes through setOnSafeClickListener to a handler that is given this
        // holder.
        binding.headerLayout.setOnSafeClickListener(
            SettingsSwitchLambda(
                this,
                12
            )
        )
        // The pin icon has its own handler, separate from the header's, and it is also given this
        // holder.
        binding.ivPin.setOnSafeClickListener(
            PreEventLambda(this, 4)
        )
    }
}
