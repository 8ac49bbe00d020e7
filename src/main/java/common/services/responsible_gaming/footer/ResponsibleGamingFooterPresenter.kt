/*
 * Connects a footer view to a footer loader. On construction it attaches the optional listener to
 * the view, subscribes itself to the loader and tags the view. Each footer the loader reports is
 * then passed straight to the view.
 */
package common.services.responsible_gaming.footer

import casino.views.extentions.setViewTag
import common.models.FooterDto
import common.operation.footer.FooterLoader
import common.views.footer.FooterView
import common.views.footer.FooterView2

class ResponsibleGamingFooterPresenter(
    private val view: FooterView,
    private val listener: FooterView2.FooterListener?,
    fetchFooterDataOperation: FooterLoader
) : FooterLoader.FooterListener {

    init {
        listener?.let { view.addListener(it) }
        fetchFooterDataOperation.addListener(this)
        view.view.setViewTag("lobby_item_type_footer")
    }

    override fun onFooterLoaded(footer: FooterDto) {
        view.showFooter(footer)
    }
}
