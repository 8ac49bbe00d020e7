/*
 * Shows a modal with a title and a grid of casino games, and passes game, favourite and close taps
 * to a listener. The factory puts only the title into the arguments bundle. It sets the games and
 * the listener directly on the new instance's fields. onAttach injects imageUtils and
 * casinoFavouritesHelper from the activity's subcomponent, and onCreateView later uses them to
 * build the grid adapter. The grid starts with two columns and switches to three when a landscape
 * configuration change arrives.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridSpacingDecoration
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import com.betano.sportsbook.R
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import com.betano.sportsbook.R.id as ViewIds
import javax.inject.Inject

class AllCasinoGamesModalFragment : BaseFragment() {

    companion object Factory {
        /**
         * The games and listener are assigned to fields rather than stored in the arguments, so
         * the title is the only value kept in the bundle.
         */
        fun create(games: List<CasinoGameViewModel>, title: String, listener: ClickListener): AllCasinoGamesModalFragment {
            return AllCasinoGamesModalFragment().apply {
                val args = Bundle()
                args.putString("title", title)
                this.games.addAll(games)
                this.listener = listener
                this.arguments = args
            }
        }
    }

    interface ClickListener {
        fun onGameClicked(gameViewModel: CasinoGameViewModel)
        fun onGameFavouriteClicked(gameViewModel: CasinoGameViewModel)
        fun onCloseClicked()
    }

    /**
     * Nullable, so taps are silently dropped while no listener is set.
     */
    var listener: ClickListener? = null
    val games = ArrayList<CasinoGameViewModel>()

    /**
     * Both lateinit fields are filled in onAttach; reading them before injection, as
     * setupRecyclerView does, throws an uninitialized-property exception.
     */
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    private fun onCloseButtonClick(v: View) {
        listener?.onCloseClicked()
    }

    private fun setupRecyclerView(view: View) {
        // Starts at two columns whatever the current orientation; only onConfigurationChanged
        // switches to three.
        view.findViewById<RecyclerView>(ViewIds.all_games_recycler_view).layoutManager = GridLayoutManager(context, 2)


        val margin = resources.getDimensionPixelSize(R.dimen.generic_margin_large)
        view.findViewById<RecyclerView>(ViewIds.all_games_recycler_view).addItemDecoration(GridSpacingDecoration(margin))

        // The adapter gets the same games list that the factory filled, in GRID layout.
        val categoryAdapter = CasinoCategoryAdapter(
            imageUtils,
            casinoFavouritesHelper,
            games,
            CasinoCategoryAdapter.CasinoCategoryListType.GRID
        )

        // Relays the adapter's taps to this fragment's listener, if one is set.
        categoryAdapter.setItemClickListener(object : CasinoCategoryAdapter.ItemClickListener {
            override fun onGameClicked(gameViewModel: CasinoGameViewModel) {
                listener?.onGameClicked(gameViewModel)
            }

            override fun onGameFavouriteClicked(gameViewModel: CasinoGameViewModel) {
                listener?.onGameFavouriteClicked(gameViewModel)
            }
        })

        view.findViewById<RecyclerView>(ViewIds.all_games_recycler_view).adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape gives three columns and any other orientation two. For example, rotating a
        // portrait grid of 2 columns to landscape replaces its layout manager with a 3-column one.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view?.findViewById<RecyclerView>(ViewIds.all_games_recycler_view)!!.layoutManager = GridLayoutManager(context, 3)
        } else {
            view?.findViewById<RecyclerView>(ViewIds.all_games_recycler_view)!!.layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.all_games_modal_layout, container, false)
        screenName = "AllCasinoGamesModal"

        view.findViewById<TextView>(ViewIds.all_games_title).text = arguments?.getString("title")

        view.findViewById<ImageView>(ViewIds.all_games_close_button).setOnClickListener { onCloseButtonClick(it) }
        // Runs after the title and close button are wired, and needs the injected fields to be set
        // already.
        setupRecyclerView(view)
        return view
    }
}
