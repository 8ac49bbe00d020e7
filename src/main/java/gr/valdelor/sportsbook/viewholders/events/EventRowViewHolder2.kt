/*
 * Displays one event row in a list and loads its images. Each sub-view is found through its own
 * supplier, which is given the item view and wrapped in lazy. A lookup therefore runs only the
 * first time its value is read, and a row that never uses a part never looks it up. A tap on the
 * whole row goes through a listener given this holder, and rowClickCallback takes an
 * EventViewModel. Both image loaders show a placeholder first and start a load through
 * ImageUtilsIf only when a URL is present, using the same placeholder while it loads.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.featuregroup.a_2
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.MultiClickListener
import com.betano.sportsbook.R
import com.raltefen.kds.components.tooltipComponent.TooltipInsetsProvider
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import dashboard.ui.participating_games.ParticipatingGamesFactory
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.fragments.FragmentActionSupplier
import gr.valdelor.sportsbook.myBets.ui.BetsActionSupplier
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction
import gr.valdelor.sportsbook.oneclickdeposit.ObjectDispatchFunction
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutLambda

class EventRowViewHolder2(
    itemView: View,
    onRowClickedCallbackListener: CaseFunction,
    @JvmField val dateFormatHelper: RelativeDateFormatter,
    @JvmField val imageUtils: ImageUtilsIf,
    @JvmField val isLiveEventsAdapter: Boolean,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts null; nothing in this class assigns it.
     */
    @JvmField
    var boundItem: EventViewModel? = null

    /**
     * CaseFunction is stored as (EventViewModel) -> Unit, which compiles only because it is a
     * subtype of that function type.
     */
    @JvmField
    val rowClickCallback: (EventViewModel) -> Unit = onRowClickedCallbackListener

    /**
     * Each lazy here uses Kotlin's default synchronized mode, so its supplier runs at most once
     * even if two threads read it.
     */
    @JvmField
    val lazyOddsView = lazy(BetsActionSupplier(itemView, 9))
    @JvmField
    val lazyTitleView = lazy(
        KnockoutLambda(itemView, 1)
    )
    @JvmField
    val lazyTimeView = lazy(EventTitleOrFlagFinder(1, itemView))
    @JvmField
    val lazyScoreView = lazy(EventMessageOrFlagFinder(1, itemView))
    @JvmField
    val lazyLogoView = lazy(FragmentActionSupplier(itemView, 9))
    @JvmField
    val lazyFlagView = lazy(ObjectDispatchFunction(itemView, 3))
    @JvmField
    val lazyBadgeView = lazy(SbActivityActionDispatcher(itemView, 18))
    @JvmField
    val lazyStatusView = lazy(
        BetsDeferredAction(itemView, 2)
    )
    @JvmField
    val lazyCountView = lazy(ParticipatingGamesFactory(itemView, 15))
    @JvmField
    val lazyMenuView = lazy(SelfExclusionLambda(itemView, 12))
    @JvmField
    val lazyTooltipView = lazy(TooltipInsetsProvider(1, itemView))
    @JvmField
    val lazyActionView = lazy(a_2(itemView, 28))

    init {
        // A tap anywhere on the row goes through MultiClickListener, which is given this holder.
        itemView.setOnClickListener(
            MultiClickListener(
                this,
                17
            )
        )
    }

    /**
     * Shows the view, sets the placeholder at once, then requests the URL with the same
     * placeholder. A null view does nothing, and a null or empty URL leaves only the placeholder
     * showing.
     */
    fun loadImageOrPlaceholder(
        view: AppCompatImageView?,
        url: String?,
        @DrawableRes placeholderRes: Int,
    ) {
        view ?: return
        view.makeVisible()
        // The placeholder is set before any load, so a recycled row does not keep the previous
        // event's image while the new one loads.
        view.setImageResource(placeholderRes)

        if (url.isNullOrEmpty()) return

        imageUtils.loadWithOptions(
            view.context,
            view,
            ImageUtilsInput.Builder(url)
                .apply { placeholderResId = placeholderRes }
                .build()
        )
    }

    /**
     * Follows the same steps as loadImageOrPlaceholder, with ic_default_flag as the fixed
     * placeholder; for example, a null url leaves the default flag showing.
     */
    fun loadFlagImage(view: AppCompatImageView?, url: String?) {
        view ?: return
        view.makeVisible()
        view.setImageResource(R.drawable.ic_default_flag)

        if (url.isNullOrEmpty()) return

        imageUtils.loadWithOptions(
            view.context,
            view,
            ImageUtilsInput.Builder(url)
                .apply { placeholderResId = R.drawable.ic_default_flag }
                .build()
        )
    }
}
