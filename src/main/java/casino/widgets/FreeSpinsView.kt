/*
 * Builds a casino overlay with two panels: a reminder card and a list of the customer's free
 * spins, golden chips and free games. The constructor inflates both panels hidden. It works out
 * one combination type from which of the three collections have items, and uses that type for the
 * shared title and the reminder image. Pressing show fades the reminder out and brings the list
 * in, while the close buttons only report to the listener set through setOnFreeSpinReminderAction.
 */
package casino.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.activities.CasinoActivity
import casino.adapters.FreeSpinsReminderAdapter
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.collections.hasItems
import common.helpers.fadeTransition
import common.helpers.scaleInWithBounce
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.models.FreeSpinsReminderDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FreeSpinsView constructor(
    context: CasinoActivity,
    freeSpinsReminderDto: FreeSpinsReminderDto,
    relativeDateFormatter: RelativeDateFormatter
) : FrameLayout(context), View.OnClickListener {

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * Stays null until setOnFreeSpinReminderAction is called, and close clicks are dropped until
     * then.
     */
    private var reminderActionListener: FreeSpinReminderListener? = null
    private val freeSpinReminderView: ViewGroup
    private val freeSpinListView: ViewGroup

    init {
        // With cloneInflater false, the inflater is rethemed with the style resolved from the
        // theme store only when the retro theme is active; otherwise the context's own inflater is
        // used.
        val mInflater =
            LayoutInflater.from(getContext())
                .inflateWithTheme(
                    resource = R.style.AppTheme_NoActionBar_KDS_Light,
                    themeDataStoreHelper = themeDataStoreHelper,
                    cloneInflater = false
                )
        // Attaching the layout to this FrameLayout lets the findViewById calls below reach the
        // panel views.
        mInflater.inflate(R.layout.free_spin_holder, this, true)
        freeSpinReminderView = findViewById(R.id.free_spin_reminder)
        freeSpinListView = findViewById(R.id.free_spin_list)

        freeSpinReminderView.visibility = View.GONE
        freeSpinListView.visibility = View.GONE
        freeSpinReminderView.scaleInWithBounce()

        freeSpinReminderView.findViewById<ImageButton>(R.id.btn_close).setOnClickListener(this)
        freeSpinReminderView.findViewById<AppCompatButton>(R.id.btn_show).setOnClickListener(this)
        freeSpinListView.findViewById<ImageButton>(R.id.btn_list_close).setOnClickListener(this)

        val listView = freeSpinListView.findViewById<RecyclerView>(R.id.rv_free_spins)

        val imageView = freeSpinReminderView.findViewById<ImageView>(R.id.iv_freespins_image)
        val freeSpinTitle =
            freeSpinReminderView.findViewById<TextView>(R.id.tv_freespin_reminder_title)
        // The list panel has its own title view, which receives the same text as the reminder
        // title.
        val freespinTitle =
            freeSpinListView.findViewById<TextView>(R.id.tv_list_title)

        val hasFreeSpins =
            freeSpinsReminderDto.customerFreeSpins.freeSpins.hasItems()
        val hasChips =
            freeSpinsReminderDto.customerGoldenChips.freeSpins.hasItems()
        val hasFreeGames =
            freeSpinsReminderDto.customerFreeGames.freeSpins.hasItems()
        // The type is stored as an ordinal Int, so the when blocks below compare against ordinals
        // rather than enum values.
        var infoType =
            InfoType.NONE.ordinal
        // The checks run from three kinds down to one, so the first match is the most complete.
        // For example, spins and free games without chips fail the first two tests and give
        // FREEBONUS, and having none of the three leaves NONE.
        if (hasFreeSpins && hasChips && hasFreeGames) {
            infoType =
                InfoType.ALL.ordinal
        } else if (hasFreeSpins && hasChips) {
            infoType =
                InfoType.FREEGOLD.ordinal
        } else if (hasFreeSpins && hasFreeGames) {
            infoType =
                InfoType.FREEBONUS.ordinal
        } else if (hasChips && hasFreeGames) {
            infoType =
                InfoType.GOLDBONUS.ordinal
        } else if (hasFreeSpins) {
            infoType =
                InfoType.FREE.ordinal
        } else if (hasChips) {
            infoType =
                InfoType.GOLD.ordinal
        } else if (hasFreeGames) {
            infoType =
                InfoType.BONUS.ordinal
        }

        // Builds the phrase inserted into the reminder title: one label, two labels joined with an
        // ampersand, a general rewards label when all three kinds are present, or an empty string
        // for NONE.
        val info = when (infoType) {
            InfoType.FREE.ordinal -> {
                "%s".format(context.getString(R.string.casino___free_spins))
            }
            InfoType.GOLD.ordinal -> {
                "%s".format(context.getString(R.string.casino___golden_chips))
            }
            InfoType.BONUS.ordinal -> {
                "%s".format(context.getString(R.string.casino___free_games))
            }
            InfoType.FREEGOLD.ordinal -> {
                "%s & %s".format(
                    context.getString(R.string.casino___free_spins),
                    context.getString(R.string.casino___golden_chips)
                )
            }
            InfoType.ALL.ordinal -> {
                "%s".format(context.getString(R.string.casino___rewards))
            }
            InfoType.GOLDBONUS.ordinal -> {
                "%s & %s".format(
                    context.getString(R.string.casino___golden_chips),
                    context.getString(R.string.casino___free_games)
                )
            }
            InfoType.FREEBONUS.ordinal -> {
                "%s & %s".format(
                    context.getString(R.string.casino___free_spins),
                    context.getString(R.string.casino___free_games)
                )
            }
            else -> ""
        }

        val title =
            String.format(context.getString(R.string.casino___free_spins_reminder_title), info)
        freeSpinTitle.text = title
        freespinTitle.text = title
        // Golden chips alone and every combination that includes chips get chips images.
        // Continuing the FREEBONUS example, it falls to the else branch and shows gift_walk_fs, as
        // NONE does.
        imageView.setImageDrawable(
            AppUtils.getDrawable(
                when (infoType) {
                    InfoType.GOLD.ordinal -> {
                        R.drawable.ic_golden_chips
                    }
                    InfoType.ALL.ordinal,
                    InfoType.FREEGOLD.ordinal,
                    InfoType.GOLDBONUS.ordinal -> {
                        R.drawable.ic_free_spins_golden_chips
                    }
                    else -> {
                        R.drawable.gift_walk_fs
                    }
                }
            )
        )
        // The merged list, in spins, chips, games order, only decides whether the list is set up;
        // the adapter itself is given the whole dto.
        val list = arrayListOf<Any>()
        if (hasFreeSpins) {
            list.addAll(freeSpinsReminderDto.customerFreeSpins.freeSpins)
        }
        if (hasChips) {
            list.addAll(freeSpinsReminderDto.customerGoldenChips.freeSpins)
        }
        if (hasFreeGames) {
            list.addAll(freeSpinsReminderDto.customerFreeGames.freeSpins)
        }
        // With no items, the RecyclerView gets neither a layout manager nor an adapter.
        if (list.hasItems()) {
            listView.layoutManager = LinearLayoutManager(context)
            val showcaseAdapter = FreeSpinsReminderAdapter(
                themeDataStoreHelper,
                freeSpinsReminderDto,
                relativeDateFormatter
            )
            showcaseAdapter.listener = FreeSpinsViewRef(this)
            listView.adapter = showcaseAdapter
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_close) {
            reminderActionListener?.onClose()
        }
        if (v.id == R.id.btn_show) {
            // The lambda passed to fadeTransition swaps the panels, hiding the reminder and
            // showing the list with the bounce.
            freeSpinReminderView.fadeTransition(null, {
                freeSpinReminderView.visibility = View.GONE
                freeSpinListView.visibility = View.VISIBLE
                freeSpinListView.scaleInWithBounce()
            }, false)
        }
        if (v.id == R.id.btn_list_close) {
            reminderActionListener?.onListClosed()
        }
    }

    /**
     * Replaces any previous listener; passing null stops close events from being reported.
     */
    fun setOnFreeSpinReminderAction(onFreeSpinReminderAction: FreeSpinReminderListener?) {
        reminderActionListener = onFreeSpinReminderAction
    }

    /**
     * Implemented by the host; this class itself calls onClose and onListClosed from its buttons.
     */
    interface FreeSpinReminderListener {
        fun onClose()
        fun onGameClicked(casinoGameViewModel: CasinoGameViewModel)
        fun onListClosed()
    }

    /**
     * ALL, FREEGOLD, FREEBONUS and GOLDBONUS cover combinations, FREE, GOLD and BONUS cover single
     * kinds, and NONE covers the case with no items.
     */
    enum class InfoType {
        ALL,
        FREE,
        GOLD,
        BONUS,
        FREEGOLD,
        FREEBONUS,
        GOLDBONUS,
        NONE
    }

}
