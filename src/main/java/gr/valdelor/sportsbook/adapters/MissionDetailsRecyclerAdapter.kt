/*
 * Renders a mission's details as one RecyclerView list holding rewards, progress, rules, notes,
 * bet sections and a footer. Each entry in items is matched by its model class to an integer view
 * type. onCreateViewHolder inflates the matching layout for that type and onBindViewHolder casts
 * the holder and model back to bind them. Clicks on rules, notes and bets are passed straight to
 * the constructor callbacks. The footer holder is built with legal views and panic-button state,
 * and it is unbound whenever it detaches from the window.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewComponentFactory
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.image_processing.ImageUtilsIf
import common.models.CommonSbCasinoConfiguration
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.viewholders.FooterViewHolder
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel
import gr.valdelor.sportsbook.models.MissionDetailsRewardsModel
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import gr.valdelor.sportsbook.views.MissionRewardsView

class MissionDetailsRecyclerAdapter(
  private val imageUtils: ImageUtilsIf,
  private val fetchFooterDataOperation: FetchFooterDataOperation,
  private val viewFactory: ViewComponentFactory,
  private val betIdClicked: (BetDto) -> Unit,
  private val articleClicked: (String) -> Unit,
  private val rulesClicked: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

  /**
   * Callers fill this list directly. Order in the list is display order, and it may hold any
   * object type.
   */
  internal val items: MutableList<Any> = mutableListOf()
  /**
   * The view types are consecutive ints fixed at construction: rewards 0, progress 1, rules 2,
   * notes 3, bets 4, footer 5.
   */
  private var rewardsViewType = 0
  private val progressViewType = rewardsViewType + 1
  private val rulesViewType = progressViewType + 1
  private val notesViewType = rulesViewType+ 1
  private val betsViewType = notesViewType + 1
  internal val footerViewType = betsViewType + 1
  private var footer: FooterDto? = null


  /**
   * Returns the same mutable list, not a copy, so later changes to items show through it.
   */
  fun getItems(): List<Any>{
    return items
  }

  fun getFooterViewType() = footerViewType

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Anything that is not one of the five mission models falls through to the footer type, for
   * example a FooterDto or a String.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      (items[position] is MissionDetailsRewardsModel) -> rewardsViewType
      (items[position] is ProgressBarModel) -> progressViewType
      (items[position] is MissionDetailsBetsModel) -> betsViewType
      (items[position] is MissionDetailsRulesModel) -> rulesViewType
      (items[position] is MissionDetailsNotesModel) -> notesViewType
      else -> footerViewType
    }
  }

  /**
   * Each branch recomputes the view type, and the casts hold only because onCreateViewHolder
   * builds exactly this holder class for that type.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when {
      getItemViewType(position) == rewardsViewType -> {
        val rewardsViewHolder = holder as RewardsViewHolder
        rewardsViewHolder.bind(items[position] as MissionDetailsRewardsModel)
      }
      getItemViewType(position) == rulesViewType -> {
        val rulesViewHolder = holder as RulesViewHolder
        rulesViewHolder.bind(items[position] as MissionDetailsRulesModel)
      }
      getItemViewType(position) == progressViewType -> {
        val progressViewHolder = holder as ProgressViewHolder
        progressViewHolder.bind(items[position] as ProgressBarModel)
      }
      getItemViewType(position) == notesViewType -> {
        val notesViewHolder = holder as NotesViewHolder
        notesViewHolder.bind(items[position] as MissionDetailsNotesModel)
      }
      getItemViewType(position) == betsViewType -> {
        val betsViewHolder = holder as BetsViewHolder
        betsViewHolder.bind(items[position] as MissionDetailsBetsModel)
      }
      getItemViewType(position) == footerViewType -> {
        val footerViewHolder = holder as FooterViewHolder
        // The footer takes no item data; it is rebound on every bind, matching the unbind on
        // detach.
        footerViewHolder.bind()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == rewardsViewType) {
      // Rewards rows use both an inflated item layout and a separate MissionRewardsView from the
      // view factory, and the holder receives both.
      val v = LayoutInflater.from(parent.context).inflate(com.betano.sportsbook.R.layout.mission_details_rewards_item, parent, false)
      val rewardsView: MissionRewardsView = viewFactory.createMissionRewardsView(parent)
      return RewardsViewHolder(v, rewardsView)
    }else if (viewType == rulesViewType){
      val v = LayoutInflater.from(parent.context).inflate(com.betano.sportsbook.R.layout.mission_details_rules_item, parent, false)
      // These lambdas forward the String that the holder reports, so the holder never calls the
      // callbacks directly.
      RulesViewHolder(v) {
        rulesClicked.invoke(it)
      }
    } else if(viewType == notesViewType) {
      val v = LayoutInflater.from(parent.context).inflate(com.betano.sportsbook.R.layout.mission_details_notes_item, parent, false)
      NotesViewHolder(v) {
        articleClicked.invoke(it)
      }
    } else if(viewType == betsViewType) {
      val v = LayoutInflater.from(parent.context).inflate(com.betano.sportsbook.R.layout.mission_details_bets_section_layout, parent, false)
      BetsViewHolder(v, betIdClicked)
    } else if(viewType == progressViewType){
      val v = LayoutInflater.from(parent.context).inflate(com.betano.sportsbook.R.layout.mission_details_progress_item, parent, false)
      ProgressViewHolder(v)
    } else { // region FOOTER
      val legalView = viewFactory.createLegalView(parent, imageUtils)
      val footerData = footer
      val footerDataOperation = fetchFooterDataOperation
      // The cast assumes the local configuration is a CommonSbCasinoConfiguration and throws
      // ClassCastException otherwise.
      val sbConfig = LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration
      // The panic button needs both the config flag and a logged-in session. It is read once when
      // the holder is created, so a login change does not update an existing footer.
      val isLegalPanicButtonEnabled = sbConfig.panicButtonEnabled() && SessionManager.getInstance().isUserLoggedIn()

      return FooterViewHolder(legalView, footerData, footerDataOperation, isLegalPanicButtonEnabled)
      // endregion
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // Only footer holders hold state that needs release on detach; other holder types are left as
    // they are.
    if (holder is FooterViewHolder) {
      holder.unbind()
    }
  }

}
