/*
 * Binds a sport header row of the live list. bind reads the LiveSportHeaderItem from the adapter
 * item and stores its collapse key and stream flag, then fills in the title with an event count,
 * the icon and the two toggle images. The click listeners are set once in init and read the
 * headerId and isLive that bind last stored, so a click before any successful bind reports no
 * sport id. The count shown depends on which tab the tabs check reports at bind time.
 */
package gr.valdelor.sportsbook.live.adapter.sports

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.sport.SportIcons

import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.BaseLiveEventViewHolder
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem
import gr.valdelor.sportsbook.live.adapter.contracts.LiveContractMarkerTwo
import gr.valdelor.sportsbook.live.adapter.listitems.LiveSportHeaderItem

class SportHeaderViewHolder(
        itemView: View,
        sportsContractListener: LiveOverviewFragmentRefactoring,
        tabsCheck: LiveOverviewFragmentRefactoring,
) : BaseViewHolder<LiveAdapterItem>(itemView) {
    /**
     * This is the same fragment passed as sportsContractListener, used through
     * LiveContractMarkerTwo, while tabsCheck is a second fragment reference used through
     * TabsCheck.
     */
    val contractListener: LiveContractMarkerTwo = sportsContractListener
    private val tabsCheck: BaseLiveEventViewHolder.TabsCheck = tabsCheck
    private val headerTitle: TextView = itemView.findViewById(R.id.tv_header)
    private val sportIcon: ImageView = itemView.findViewById(R.id.iv_sport_icon)
    private val sportToggle: ImageView = itemView.findViewById(R.id.iv_sport_toggle)
    private val headerLayout: ConstraintLayout = itemView.findViewById(R.id.c_live_events_sport_header)
    private val leaguesToggle: ImageView = itemView.findViewById(R.id.iv_leagues_toggle)
    /**
     * Set from the item's collapseKey in bind and null until then; both click listeners skip their
     * id callbacks while it is null.
     */
    var headerId: String? = null

    /**
     * Mirrors hasStreams from the last bound item and decides whether a header click also flips
     * the sport toggle.
     */
    private var isLive: Boolean = false

    init {
        // onSportClicked runs before the isLive check, so headers without streams still report the
        // click but never change the toggle.
        headerLayout.setOnClickListener {
            headerId?.let { contractListener.onSportClicked(it) }
            if (!isLive) return@setOnClickListener
            // bind never writes sportToggle.isSelected, so this flipped state stays with the view
            // holder rather than coming from the item.
            sportToggle.isSelected = !sportToggle.isSelected
            contractListener.onSportToggleClicked()
        }
        leaguesToggle.setOnClickListener {
            headerId?.let { contractListener.onSportTilePressed(it) }
        }
    }

    override fun bind(model: LiveAdapterItem) {
        // Items that are not sport headers leave every view and field unchanged.
        val headerItem = model.eventItem as? LiveSportHeaderItem ?: return
        val hasStreams = headerItem.hasStreams
        // hasStreams is read first, but this return comes before isLive and headerId are updated,
        // so they keep the values from the previous bind.
        if (model.sportItem == null) return
        this.isLive = hasStreams
        this.headerId = headerItem.collapseKey
        // A null sport returns after isLive and headerId are updated but before any view changes.
        val sport = headerItem.sport ?: return
        val collapsible = headerItem.collapsible
        sportToggle.visibility = if (hasStreams) View.VISIBLE else View.GONE
        // Every header stays clickable so the sport click is reported; the click listener ignores
        // the toggle when isLive is false.
        headerLayout.isClickable = true
        // The header is marked selected when the item is not visible.
        headerLayout.isSelected = !headerItem.visible
        // Expanded headers show selectedIndex. Collapsed headers use a per-tab count, checked in
        // the order My Live, Streams and E-Leagues, and fall back to eventCount. For example, a
        // collapsed header on the Streams tab with streamEventCount 4 reads "title (4)".
        val count =
                if (headerItem.expanded) {
                    headerItem.selectedIndex
                } else {
                    if (tabsCheck.isMyLiveTabSelected()) {
                        headerItem.favouriteEventCount
                    } else if (tabsCheck.isStreamsTabSelected()) {
                        headerItem.streamEventCount
                    } else if (tabsCheck.isELeaguesTabSelected()) {
                        headerItem.regionFavouriteCount
                    } else {
                        headerItem.eventCount
                    }
                }
        // A title string resource takes precedence over the sport's name.
        val title = headerItem.titleResId?.let { headerTitle.context.getString(it) } ?: sport.sportName
        val headingText = "$title ($count)"
        // Virtual sports with a known sport id all share the virtual football icon
        val icon =
                headerItem.iconResId
                        ?: if (sport.isVirtual) {
                            when (sport.sportId) {
                                "VIRTUALS",
                                "AMFO",
                                "ATHL",
                                "BADM",
                                "BASE",
                                "BASK",
                                "BCHS",
                                "BCHV",
                                "BEHA",
                                "BNDY",
                                "BOXI",
                                "CHES",
                                "CRIC",
                                "CURL",
                                "CYCL",
                                "DART",
                                "ESPS",
                                "FENC",
                                "FLOO",
                                "FOOT",
                                "Entr",
                                "FRM1",
                                "FUTS",
                                "GOLF",
                                "GREY",
                                "GYMA",
                                "HAND",
                                "HOCK",
                                "HORS",
                                "ICEH",
                                "JUDO",
                                "LACR",
                                "MARB",
                                "MMAF",
                                "MOGP",
                                "MOTO",
                                "PESA",
                                "PLTC",
                                "Olmp",
                                "POKE",
                                "POOL",
                                "RALL",
                                "RINK",
                                "RUGL",
                                "RUGU",
                                "RUSE",
                                "SNOO",
                                "SPEC",
                                "SPED",
                                "SURF",
                                "SWIM",
                                "TABL",
                                "TAEK",
                                "TENN",
                                "VCSG",
                                "VOLL",
                                "VRTS",
                                "WINO",
                                "WINT",
                                "WRES",
                                "WTPL" -> R.drawable.ic_virtuals_football
                                else -> R.drawable.sport_generic_sport
                            }
                        } else {
                            SportIcons.getSportIcon(sport.sportId)
                        }
        FS.Resources_setImageResource(sportIcon, icon)
        // The icon's selected state is cleared on every bind, so no highlight carries over between
        // items.
        sportIcon.isSelected = false
        headerTitle.text = headingText
        // The leagues toggle is shown only for collapsible headers, and its selected state follows
        // highlighted.
        leaguesToggle.visibility = if (collapsible) View.VISIBLE else View.GONE
        leaguesToggle.isSelected = headerItem.highlighted
    }

}
