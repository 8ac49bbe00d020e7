package common.views.search

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.adapters.SearchResultsAdapter
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.databinding.ButtonRecyclerBinding
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.search.SearchDto
import gr.valdelor.sportsbook.search.SearchV2Adapter
import gr.valdelor.sportsbook.search.SportPickerUIModel

class SearchScreenViewHolder(
    val binding: ButtonRecyclerBinding,
    val topEventAdapter:   SearchSportsAdapter,
    val searchAdapter:     SearchResultsAdapter,
    val searchV2Adapter:   SearchV2Adapter
) : SearchViewBase() {

    // Root view of the search screen
    val root: ConstraintLayout = binding.root

    // Debounce engine
    var lastQuery: String = ""

    /**
     * Posted on the search field by the text watcher, so it runs on the main thread after the
     * debounce delay.
     */
    val debounceRunnable = Runnable { resetSearch() }

    init {
        // Wire up the search input field to watch text changes
        binding.emptyState.tvSearchHint.apply {
            addTextChangedListener(SearchTextWatcher(this@SearchScreenViewHolder))
            // Handle the “search” action (IME)
            setOnEditorActionListener(SearchEditorActionListener(this, this@SearchScreenViewHolder))
            // Focus the input once the hidden hint has been laid out
            binding.emptyState.tvHiddenHint.post { requestFocus(); context.showKeyboard(this) }
        }

        // “Cancel” button → close search screen
        binding.cancelButton.setOnSafeClickListener {
            listeners.forEach { it.onSearchClosed() }
        }

        // Swallow touches on the content so they don’t pass through
        binding.content.setOnTouchListener(SearchConsumingTouchListener(this))

        // Pass‐through on V1 results
        binding.rvSearchResultsV1.setOnTouchListener(SearchResultsV1TouchListener(this))

        // Pass‐through on top events
        binding.rvTopEvents.setOnTouchListener(SearchResultsV2TouchListener(this))

        // Pass‐through on V2 results
        binding.rvSearchResultsV2.setOnTouchListener(TopEventsTouchListener(this))

        // “Clear” button → reset text
        binding.emptyState.clearButton.setOnSafeClickListener {
            // Setting empty text goes through the text watcher, which hides this button and
            // notifies listeners.
            binding.emptyState.tvSearchHint.setText("")
        }
    }

    /** Reset to initial V1 search UI state. */
    fun resetSearch() {
        // Default-constructed DTOs act as empty content for each adapter.
        val placeholder = SearchResultsDto()
        val searchState = SportPickerUIModel(0, 0, placeholder.sportsMeta)
        searchAdapter.searchState    = searchState
        searchAdapter.searchResults = placeholder.results
        searchAdapter.rebuildResults()

        // Clear out any V2 results
        searchV2Adapter.setResults(emptyList())

        val placeHolderDto = HomeDto()
        topEventAdapter.setHomeContent(placeHolderDto)
    }

    /**
     * Show V2 search results.
     * @param results the list of SearchDto results
     */
    fun showSearchResults(results: List<SearchDto>) {
        // Results are set before the V2 list is shown, and the V1 and top-events lists are hidden
        // so only one list is visible.
        searchV2Adapter.setResults(results)
        binding.run {
            rvSearchResultsV2.makeVisible()
            rvSearchResultsV1.makeGone()
            rvTopEvents.makeGone()
        }
    }

    fun setNoResultsVisible(visible: Boolean) {
        binding.tvSearchNoresults.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Show/hide loading UI and the “clear” button.
     */
    fun setLoading(isLoading: Boolean) = with(binding.emptyState) {
        loader.visibility  = if (isLoading) View.VISIBLE else View.GONE
        // The clear button shows only when not loading and the field holds text.
        clearButton.visibility   = if (isLoading) View.GONE    else if (tvSearchHint.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun getView(): View = root
}
