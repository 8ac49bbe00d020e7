/*
 * Inflates the league picker layout, wires its list, search field and buttons to the view model,
 * and forwards user input there. A search query from the keyboard's Done action goes through
 * onSearchQueryChanged into viewModel.filterData, which also shows or hides the close button.
 * updateShowButton sets the caption and enabled state of the show and clear buttons from a
 * selected count. Focus changes on the search field are reported to the view model, and the
 * keyboard is hidden when focus is lost.
 */
package gr.valdelor.sportsbook.leaguepicker.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import arch.navigation_actions.utils.common.NavigationActionRouter

import com.betano.sportsbook.R
import com.raltefen.kds.view.components.buttonXmlComponent.KdsButtonView

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.leaguepicker.ui.adapter.LeaguePickerAdapter

class LeaguePickerView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    imageUtils: ImageUtilsIf,
    navigationHelper: NavigationActionRouter,
    val viewModel: LeaguePickerViewModel
) : View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Inflated with attachToRoot false, so the caller must add rootView to a parent itself.
     */
    val rootView: View = inflater.inflate(
        R.layout.league_picker_view_v2,
        parent,
        false
    )
    val leaguesList = rootView.findViewById<RecyclerView>(R.id.rv_leagues)
    val showButton = rootView.findViewById<KdsButtonView>(R.id.btn_show)
    val clearButton = rootView.findViewById<KdsButtonView>(R.id.btn_clear)
    val searchInput = rootView.findViewById<EditText>(R.id.tv_search_hint)
    val closeButton = rootView.findViewById<ImageView>(R.id.iv_close)
    val noResultsView = rootView.findViewById<View>(R.id.no_results)
    val loaderView = rootView.findViewById<View>(R.id.loader)
    val searchHolder = rootView.findViewById<LinearLayout>(R.id.ll_search_holder)

    /**
     * The adapter gets the view model's handlers, so row actions go straight to the view model
     * without passing through this class.
     */
    val adapter = LeaguePickerAdapter(
        imageUtils,
        viewModel.sportSelectionHandler,
        viewModel.leagueTapHandler,
        viewModel.topLeaguesSource,
        viewModel.searchHandler,
        viewModel.favoriteToggleHandler,
        viewModel.popularLeagueSelectHandler,
        viewModel.showHandler,
        viewModel.regionGroupsSource,
        viewModel.closeHandler,
        viewModel.regionFilterHandler,
        viewModel.clearHandler,
        viewModel.focusHandler,
        viewModel.dataChangeHandler
    )

    val searchTextWatcher = object : TextWatcher {
        // A null text is sent on as an empty query, which also hides the close button.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onSearchQueryChanged(s?.toString().orEmpty())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    init {
        leaguesList.adapter = adapter
        // A null item animator turns off the list's change animations when rows are rebound.
        leaguesList.itemAnimator = null

        // Starting at zero disables both buttons and shows the caption without a count.
        updateShowButton(0)
        showButton.setOnClickListener { viewModel.onShowLeaguesPressed() }
        clearButton.setOnClickListener { viewModel.onClearButtonPressed() }

        searchInput.apply {
            setOnEditorActionListener(this@LeaguePickerView)
            onFocusChangeListener = this@LeaguePickerView
            // The field's text is not saved with the view state, so it does not come back on its
            // own after state restoration.
            isSaveEnabled = false
        }

        closeButton.setOnClickListener { viewModel.onCloseButtonPressed() }
    }

    fun onSearchQueryChanged(query: String) {
        viewModel.filterData(query)
        closeButton.isVisible = query.isNotEmpty()
    }

    /**
     * For example, 3 gives the caption followed by "(3)" and enables both buttons, while 0 or a
     * negative count gives the plain caption and disables both.
     */
    fun updateShowButton(selectedCount: Int) {
        val clearEnabled = selectedCount > 0
        if (clearEnabled) {
            showButton.text =
                "${rootView.context.getString(R.string.generic___show_button_caps)} ($selectedCount)"
        } else {
            showButton.text =
                rootView.context.getString(R.string.generic___show_button_caps)
        }
        clearButton.isEnabled = clearEnabled
        showButton.isEnabled = clearEnabled
    }

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the Done action on an AppCompatEditText is handled and consumed. Any other action
        // returns false, so the default editor handling still runs.
        return if (v is AppCompatEditText && actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(v)
            onSearchQueryChanged(v.text.toString())
            true
        } else false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The view model is told about both gaining and losing focus. The keyboard is hidden only
        // on loss.
        viewModel.onFocusChange(hasFocus)
        if (!hasFocus) {
            hideKeyboard(v)
        }
    }

    companion object {
        fun hideKeyboard(view: View?) {
            // Every exception is swallowed. With a null view, casting the null service to
            // InputMethodManager throws, so the call does nothing.
            try {
                val imm =
                    view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
            }
        }
    }
}
