/*
 * Builds a legal footer view through the view factory, attaches the listener and binds footer data
 * to it. The data is loaded once and reused for later views.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.view.ViewGroup
import common.dependencyinjection.ViewComponentFactory
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FooterLoader
import common.views.footer.FooterView2

/**
 * Creates footer views and caches the fetched footer data; once it is cached, new views
 * are bound from [cachedFooter] without fetching again.
 */
class FooterViewBinder(
    private val imageUtils: ImageUtilsIf,
    private val fetchFooterDataOperation: FooterLoader,
    localConfiguration: TerritoryManager,
    sbCasinoUserHelper: SbCasinoUserHelper,
) {
    /**
     * Stays null until the first load returns, so each view created before then starts its own
     * load.
     */
    private var cachedFooter: FooterDto? = null

    fun createView(
        viewFactory: ViewComponentFactory,
        parent: ViewGroup,
        listener: FooterView2.FooterListener?,
    ): View {
        val footer = viewFactory.createLegalView(parent, imageUtils)

        footer.setFooterListener(listener)

        val existingDto = cachedFooter
        if (existingDto == null) {
            fetchFooterDataOperation.loadFooter(
                object : ResultCallbackTask<FooterDto> {
                    override fun onResult(result: FooterDto) {
                        // Stored before binding so that later createView calls skip the load. When
                        // several early loads are pending, the last result to arrive is the one
                        // kept.
                        cachedFooter = result
                        footer.bindFooter(result, true)
                    }
                },
            )
        } else {
            footer.bindFooter(existingDto, true)
        }

        // When a load is pending, the view is returned unbound and gets bound later in the
        // callback.
        return footer.root
    }
}
