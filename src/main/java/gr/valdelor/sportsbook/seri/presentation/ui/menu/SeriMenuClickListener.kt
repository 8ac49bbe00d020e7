/*
 * Turns a click on any view into a request for the menu view model's next navigation step.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

import android.view.View

class SeriMenuClickListener(
    private val fragment: SeriMenuBottomsheetFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.seriMenuViewModelLazy.value.checkForNavigationNextStep()
    }

}
