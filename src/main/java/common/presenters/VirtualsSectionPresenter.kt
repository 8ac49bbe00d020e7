/*
 * A Dagger assisted factory builds this presenter for one virtuals section. The caller of create
 * supplies the fragment, the section, the subscription key and the event id. The analytics
 * listener and the string resources come from the dependency graph.
 */
package common.presenters

import com.selrinix.android_utils.resources.StringResources
import com.selrinix.ui.enums.VirtualsSection
import common.fragments.virtuals.VirtualsFragment
import common.helpers.AnalyticsEventListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel

class VirtualsSectionPresenter @AssistedInject constructor(
    @Assisted private val view: VirtualsFragment,
    @Assisted private val selectedSection: VirtualsSection,
    @Assisted private val subscriptionKey: String,
    @Assisted private val selectedEventId: String,
    private val analyticsEngine: AnalyticsEventListener,
    private val resourceProvider: StringResources,
) {

    /**
     * Starts empty, so the presenter holds no content items until something assigns this list.
     */
    private var contentItems = emptyList<VirtualsContentItemModel>();

    @AssistedFactory
    interface VirtualsDetailsFactory {
        fun create(
            view: VirtualsFragment,
            selectedSection: VirtualsSection,
            subscriptionKey: String,
            selectedEventId: String,
        ): VirtualsSectionPresenter
    }
}
