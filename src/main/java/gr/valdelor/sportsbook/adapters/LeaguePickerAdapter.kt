/*
 * Shows regions as rows with a flag, a region name and, unless the region hides its leagues, one
 * clickable text row per league that is rebuilt on every bind. Rows use RegionEventsHolder, which
 * gets the image loader and a reset action that first resets the filters of
 * mOnLeagueNameFilterListener and then tells this adapter's Listener. A click on the region name
 * passes all league ids of that region to the holder, and a click on a league passes the league
 * and its region. The holder's bindSelection applies the selected look to the region container or
 * to each league row.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.viewModels.RegionViewModel
import gr.valdelor.sportsbook.viewholders.events.RegionEventsHolder

/**
 * regions is read by position on each bind, so its size and order decide which rows are shown and
 * in what order.
 */
class LeaguePickerAdapter(val regions: List<RegionViewModel>, val analyticsEngine: AnalyticsEventListener?, val sportIdAnalytics: String, val imageUtils: ImageUtilsIf, val mOnLeagueNameFilterListener: LeagueAdapter.ScrollListener, val listener:Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called only from a region row's reset action, after mOnLeagueNameFilterListener has already
     * reset its filters.
     */
    interface Listener {
        fun onFilterReset()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_league_picker_region_v2, parent, false) as LinearLayout
        // resetFilters runs before onFilterReset, so the listener is only told once the filters
        // are already cleared.
        return RegionEventsHolder(imageUtils, view) {
            mOnLeagueNameFilterListener.resetFilters()
            listener.onFilterReset()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RegionEventsHolder rows are bound, and any other holder is left as it was created.
        if (holder !is RegionEventsHolder) {
            return
        }

        // A position past the end of regions returns without binding instead of throwing.
        val regionViewModel = regions.getOrNull(position)?:return
        val setExpanded: Boolean
        val tvRegionName = holder.tv_region

        holder.regionDto = regionViewModel.regionDto
        holder.firstLeague = regionViewModel.regionDto.leagues.firstOrNull()

        val regionFlag = regionViewModel.regionDto.regionFlag
        // A null or empty flag falls back to the default flag drawable, and both cases are
        // center-cropped.
        val flagInput = if (!regionFlag.isNullOrEmpty()) ImageUtilsInput.Builder(regionFlag) else ImageUtilsInput.Builder(R.drawable.ic_flag_default)
        flagInput.setTransformation(ImageUtilsIf.Transformation2.CenterCrop)
        holder.imageUtils.loadWithOptions(holder.iv_flag.context,
                holder.iv_flag,
                flagInput.build())
        tvRegionName.text = regionViewModel.regionDto.regionName

        // The ids are taken once per bind, so the click handler keeps the leagues of this row's
        // region even after the holder is recycled.
        val leaguesIds = regionViewModel.regionDto.leagues.map{it.leagueId}
        tvRegionName.setOnClickListener{
             holder.onRegionClick(leaguesIds)
        }
        // With hidden leagues, the region container looks selected only when its first league is
        // selected. A region with no leagues gives null here and therefore false.
        if (regionViewModel.regionDto.shouldHideLeagues()) {
            setExpanded = holder.firstLeague?.selected?:false && regionViewModel.regionDto.shouldHideLeagues()
            holder.bindSelection(setExpanded, view = holder.ll_region_container)
        } else {
            // Regions that show their leagues never mark the region container itself as selected.
            holder.bindSelection(false, view = holder.ll_region_container)
        }
        val leagueHolder = holder.ll_leagues_container
        // League rows are added again on each bind, so a recycled holder's old rows must be
        // removed first or another region's leagues would stay visible.
        leagueHolder.removeAllViews()
        // Regions that hide their leagues stop here and keep an empty league container.
        if(regionViewModel.regionDto.shouldHideLeagues()){
            return
        }
        regionViewModel.regionDto.leagues.forEach { league ->

            val leagueItem = holder.layoutInflater.inflate(R.layout.row_league_picker_league_v2, leagueHolder, false) as FrameLayout
            val cbLeague = leagueItem.findViewById<AppCompatCheckBox>(R.id.cb_league_title)
            val tvLeague = leagueItem.findViewById<TextView>(R.id.tv_league_title)
            // The checkbox is hidden, so a league's selection is shown only through bindSelection
            // on the row and its text.
            cbLeague.makeGone()
            tvLeague.text = league.leagueName
            leagueHolder.addView(leagueItem)
            holder.bindSelection(league.selected, leagueItem, textView = tvLeague)
            tvLeague.setOnClickListener { holder.onLeagueClick(league, regionViewModel.regionDto) }
        }
    }

    override fun getItemCount(): Int {
        return regions.size
    }

}
