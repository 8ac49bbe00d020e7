/*
 * Fixed label strings that record how a pop-up was closed.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.analytics

object MasterDetailsAnalytics {

    enum class PopUpCloseLabel(val value: String) {
        CLOSE("close"), X_BUTTON("X button");
    }
}
