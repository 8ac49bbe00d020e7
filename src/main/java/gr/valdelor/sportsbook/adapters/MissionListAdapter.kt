/*
 * Shows missions in a RecyclerView with five row kinds (available header, available mission, empty
 * banner, upcoming header, upcoming mission), plus a footer for any other view type. Each item's
 * viewType value becomes the Android view type. onCreateViewHolder builds a holder for that value,
 * and onBindViewHolder casts the holder back by the item's type, so the two switches must stay in
 * step. Holders that implement EventTimerObserver follow one shared timer LiveData while attached.
 * ListAdapter applies list changes through a diff keyed on view type and id.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining

import common.dependencyinjection.ViewComponentFactory
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import common.viewholders.FooterViewHolder

import gr.valdelor.sportsbook.databinding.HeadingBinding
import gr.valdelor.sportsbook.databinding.LinearHeadingBinding
import gr.valdelor.sportsbook.databinding.OfferCardBinding
import gr.valdelor.sportsbook.databinding.SimpleRootBinding
import gr.valdelor.sportsbook.databinding.SmallOfferCardBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.models.missions.ui.MissionListItemViewType
import gr.valdelor.sportsbook.viewholders.missions.list.MissionBannerViewHolder
import gr.valdelor.sportsbook.viewholders.missions.list.MissionClickViewHolder
import gr.valdelor.sportsbook.viewholders.missions.list.MissionCountdownViewHolder
import gr.valdelor.sportsbook.viewholders.missions.list.MissionFooterViewHolder
import gr.valdelor.sportsbook.viewholders.missions.list.MissionSimpleViewHolder

import BranoLio.ui.TaggedLambda

import loyalty.common.EventTimerObserver

/**
 * imageUtils goes to the available and upcoming mission holders and to the footer's legal view,
 * onMissionClicked reaches only available-mission holders, and dateFormatHelper reaches only
 * upcoming ones.
 */
class MissionListAdapter(
    val imageUtils:ImageUtilsIf,
    val fetchFooterDataOperation: FooterLoader,
    val viewFactory: ViewComponentFactory,
    val dateFormatHelper: RelativeDateFormatter,
    val timeWrapper: TimeRemaining,
    val onMissionClicked: TaggedLambda
) : ListAdapter<MissionListItem, RecyclerView.ViewHolder>(
    MissionListItemDiffCallback
) {

    /**
     * One LiveData is shared by every attached timer-observing holder, so a single value posted
     * here reaches all of them together.
     */
    val timerLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * This returns the enum's int value, and onCreateViewHolder matches against the same values;
     * any int outside the five mission types gets a footer there.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read by the holder's absolute adapter position, not by the position
        // argument.
        val item = getItem(holder.absoluteAdapterPosition)
        // Each branch casts the holder to the class onCreateViewHolder built for that type, so if
        // the two mappings diverge the cast throws ClassCastException. The empty banner binds with
        // no item data.
        when (item.viewType) {
            MissionListItemViewType.AVAILABLE_MISSIONS_HEADER -> {
                val missionsHeaderHolder = holder as MissionSimpleViewHolder
                missionsHeaderHolder.bind(item as MissionListItem.AvailableMissionsHeaderModel)
            }

            MissionListItemViewType.AVAILABLE_MISSION -> {
                val missionHolder = holder as MissionClickViewHolder
                missionHolder.bind(item as MissionListItem.AvailableMissionModel)
            }

            MissionListItemViewType.EMPTY_MISSIONS -> {
                val missionsHeaderHolder = holder as MissionBannerViewHolder
                missionsHeaderHolder.bind()
            }

            MissionListItemViewType.UPCOMING_MISSIONS_HEADER -> {
                val missionsHeaderHolder = holder as MissionFooterViewHolder
                missionsHeaderHolder.bind(item as MissionListItem.UpcomingMissionsHeaderModel)
            }

            MissionListItemViewType.UPCOMING_MISSION -> {
                val missionHolder = holder as MissionCountdownViewHolder
                missionHolder.bind(item as MissionListItem.UpcomingMissionModel)
            }

            else -> (holder as FooterViewHolder).loadFooter()
        }
    }

    /**
     * Each view type is compared to the enum values. A value that matches none of the five falls
     * to the last branch, which wraps the legal view from viewFactory in a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MissionListItemViewType.AVAILABLE_MISSIONS_HEADER.value -> {
                val binding = HeadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MissionSimpleViewHolder(binding)
            }

            MissionListItemViewType.AVAILABLE_MISSION.value -> {
                val binding = OfferCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MissionClickViewHolder(binding, imageUtils, onMissionClicked)
            }

            MissionListItemViewType.UPCOMING_MISSIONS_HEADER.value -> {
                val binding = LinearHeadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MissionFooterViewHolder(binding)
            }

            MissionListItemViewType.UPCOMING_MISSION.value -> {
                val binding = SmallOfferCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MissionCountdownViewHolder(binding, imageUtils, dateFormatHelper)
            }

            MissionListItemViewType.EMPTY_MISSIONS.value -> {
                val binding = SimpleRootBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MissionBannerViewHolder(binding)
            }

            else -> viewFactory.createLegalView(parent, imageUtils).let {
                FooterViewHolder(
                    it,
                    fetchFooterDataOperation,
                    null
                )
            }
        }
    }

    /**
     * Holders observe the shared timer only while on screen. The matching stopObserving on detach
     * stops a recycled or off-screen holder from getting further values.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? EventTimerObserver)?.startObserving(timerLiveData)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? EventTimerObserver)?.stopObserving(timerLiveData)
    }

    /**
     * ListAdapter uses this to work out row moves and updates when a new list is submitted.
     */
    object MissionListItemDiffCallback : DiffUtil.ItemCallback<MissionListItem>() {

        override fun areItemsTheSame(
            oldItem: MissionListItem,
            newItem: MissionListItem
        ): Boolean {
            // Items of different view types are never the same row, even with equal ids; for
            // example, a header and a mission that both have id 5 are kept apart.
            if (oldItem.viewType != newItem.viewType) return false

            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MissionListItem,
            newItem: MissionListItem
        ): Boolean {
            // Contents are compared with equals only within one view type, and any difference
            // makes DiffUtil rebind the row.
            if (oldItem.viewType != newItem.viewType) return false

            return oldItem == newItem
        }

    }
}
