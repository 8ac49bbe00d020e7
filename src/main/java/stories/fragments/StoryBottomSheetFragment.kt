/*
 * Shows a bottom-sheet drawer that lists the casino mini-games passed in its arguments, with an
 * optional title, and forwards game taps and drawer closing to a Listener. onViewCreated reads the
 * game list and title from the arguments and creates a StoryBottomSheetPresenter with them. Only
 * when the list is not empty does it fill a vertical RecyclerView through
 * StoryCasinoMiniGameAdapter. The listener must be assigned before a game is tapped or the
 * fragment stops, and imageUtils must be injected before the view is created.
 */
package stories.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.StoryBottomSheetDrawerBinding
import javax.inject.Inject
import stories.adapter.StoryCasinoMiniGameAdapter
import stories.presenter.StoryBottomSheetPresenter

class StoryBottomSheetFragment : Hilt_StoryBottomSheetFragment() {
    /**
     * Callbacks owned by the host; index is the position the adapter passes along with the tapped
     * game.
     */
    interface Listener {
        fun onGameClicked(game: CasinoGameViewModel, index: Int)
        fun onDrawerClosed()
    }

    var binding: StoryBottomSheetDrawerBinding? = null
    var adapter: StoryCasinoMiniGameAdapter? = null
    var presenter: StoryBottomSheetPresenter? = null
    lateinit var listener: Listener

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(StoryBottomSheetShowListener())
        // The cast throws if the base class returns a dialog that is not a BottomSheetDialog.
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.story_bottom_sheet_drawer, container, false)
    }

    override fun onDestroyView() {
        // Clears the binding held through the presenter's view before the base teardown, so it
        // does not outlive this view.
        presenter?.view?.binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Closing is reported only when the fragment is no longer visible at stop time. It throws
        // if listener was never assigned.
        if (!isVisible) listener.onDrawerClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is created before the base onViewCreated runs.
        binding = StoryBottomSheetDrawerBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty list and an empty title, and the presenter is
        // created either way.
        val games = arguments?.getParcelableArrayList<CasinoGameViewModel>("CASINO_MINI_GAMES") ?: arrayListOf<CasinoGameViewModel>()
        val title = arguments?.getString("DRAWER_TITLE") ?: ""

        presenter = StoryBottomSheetPresenter(this, games, title)

        // With no games, no adapter is attached and the title view keeps its layout state.
        if (games.isNotEmpty()) {
            // Taps that deliver a null game are dropped without calling the listener.
            adapter = StoryCasinoMiniGameAdapter(imageUtils) { it, index -> it?.let { game -> listener.onGameClicked(game, index) } }

            adapter?.submitList(games)
            binding?.storyDrawerRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding?.storyDrawerRecyclerView?.adapter = adapter

            // An empty title hides the title view instead of showing blank text.
            if (title.isEmpty()) {
                binding?.title?.makeGone()
            } else {
                binding?.title?.text = title
                binding?.title?.makeVisible()
            }
        }
    }
}
