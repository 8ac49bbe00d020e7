/*
 * Builds the legal section view. It inflates the legal layout, places an EeepSection inside the
 * about-us container, adds the panic button to the body when the header does not hold it, and
 * prepares the active-session footer. After construction, bindFooter and addFooterListener pass
 * footer data and listeners on to that section.
 */
package common.views.legal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.services.responsible_gaming.self_exclusion.ui.Layout
import common.services.responsible_gaming.self_exclusion.ui.isPanicButtonInHeader
import common.services.responsible_gaming.self_exclusion.ui.setupPanicButton
import common.views.eeep.EeepSection
import common.views.footer.FooterView2

class LegalViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    imageUtils: ImageUtilsIf,
    viewFactory: ViewComponentFactory
) : LegalViewBase() {
    private val layoutRoot: View
    override fun getView(): View = layoutRoot
    private val eeepSection: EeepSection

    init {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // attaches the root. layoutRoot is assigned before anything else because getView returns
        // it.
        layoutRoot = inflater.inflate(R.layout.legal_layout, parent, false)
        val aboutUsContainer: FrameLayout = view.findViewById(R.id.about_us_container)
        eeepSection = EeepSection(
            viewFactory.layoutInflater,
            aboutUsContainer,
            imageUtils,
            viewFactory.chatHelper,
            viewFactory.sbCasinoUserHelper
        )

        val context = parent.context

        // The panic button is added to the body only when it is not placed in the header.
        if (!isPanicButtonInHeader()) {
            view.setupPanicButton(context, Layout.UI.Legacy)
        }
        aboutUsContainer.addView(eeepSection.rootView)

        // The safe call skips this step when the layout has no activeSessionView.
        view.findViewById<ActiveSessionView>(R.id.activeSessionView)?.inflateFooter()
    }

    fun bindFooter(data: FooterDto?, showArticles: Boolean) {
        eeepSection.update(data, showArticles)
    }

    fun addFooterListener(listener: FooterView2.FooterListener?) {
        // A null listener is ignored rather than passed on to the section.
        listener?.let { eeepSection.addListener(it) }
    }
}
