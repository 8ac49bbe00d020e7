/*
 * Hosts a responsible-gaming top banner slot whose XML placement attribute, together with whether
 * the cached configuration selects banner version 3, decides whether it appears. updateBanner
 * resolves visibility, lazily builds a presenter (the v3 or v2 delegate) and registers this view
 * on the view-tree lifecycle, so that onDestroy releases the presenter. Dependencies are
 * field-injected by Hilt and passed into the presenter; the init block already reads the
 * configuration through the version check.
 */
package common.services.responsible_gaming.top_banner.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.selrinix.android_utils.toast.ToastConfig
import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.top_banner.service.TopBannerService
import common.services.responsible_gaming.top_banner_v3.ui.TopBannerV3Delegate
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.R
import javax.inject.Inject

@AndroidEntryPoint
class TopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The integers match the values of the placement XML attribute; fromValue returns null for an
     * unknown integer, which init maps to ANY.
     */
    enum class Placement(val value: Int) {
        ANY(0),
        ABOVE(1),
        BELOW(2);

        companion object {
            fun fromValue(value: Int): Placement? = entries.firstOrNull { it.value == value }
        }
    }

    @Inject
    lateinit var topBannerService: TopBannerService
    @Inject
    lateinit var activeSessionService: LugasSessionService
    @Inject
    lateinit var responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var userHelper: UserHelperIf
    @Inject
    lateinit var toastDisplayer: ToastConfig
    @Inject
    lateinit var userJourneyTracker: ProductTracker
    @Inject
    lateinit var getLastSavedTerritoryCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase

    private var presenter: TopBannerPresenter? = null
    private var placement: Placement = Placement.ANY

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TopBannerView, 0, 0).apply {
            // When the attribute is absent, the default is the current placement's value, 0, so
            // the slot stays ANY.
            val value = getInt(R.styleable.TopBannerView_placement, placement.value)
            placement = Placement.fromValue(value) ?: Placement.ANY
            // The TypedArray must be recycled once it has been read; the placement has already
            // been copied out.
            recycle()
        }

        // isInEditMode is checked first, so the configuration is not read in the layout preview.
        if (placement == Placement.ABOVE && !isInEditMode && isTopBannerV3Enabled()) {
            // This tag is how reportMissingAboveSlot in a BELOW slot detects that an ABOVE slot
            // exists; it is set only at construction, so a later configuration change does not add
            // or remove it.
            tag = "kds_top_banner_inset_anchor"
        }
    }

    private fun isTopBannerV3Enabled(): Boolean {
        return localConfiguration.getCachedConfiguration()
            ?.unifiedHeaderConfig?.topBanner?.version == 3
    }

    /**
     * Shows or hides this slot according to [placement] and whether the v3 top banner is enabled:
     *  - [Placement.ANY]   - always shows.
     *  - [Placement.ABOVE] - shows only when v3 is enabled.
     *  - [Placement.BELOW] - shows only when v3 is disabled.
     */
    fun updateBanner(triggerAnimation: Boolean = false, showHighlight: Boolean = false) {
        val shouldShow = when (placement) {
            Placement.ANY -> true
            Placement.ABOVE -> isTopBannerV3Enabled()
            Placement.BELOW -> !isTopBannerV3Enabled()
        }
        if (!shouldShow) {
            visibility = View.GONE
            // Only a BELOW slot hidden because v3 is on is reported; an ABOVE slot hidden because
            // v3 is off logs nothing.
            if (placement == Placement.BELOW && isTopBannerV3Enabled()) {
                reportMissingAboveSlot()
            }
            return
        }
        // If the view is not yet attached to a lifecycle owner, it returns without showing
        // anything, so the call must be repeated after attachment.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return

        // The presenter is reused across calls, so the version chosen at first creation stays in
        // effect until onDestroy clears it.
        val activePresenter = presenter ?: createPresenter().also { presenter = it }
        // This runs on every call, but Lifecycle ignores an observer that is already registered,
        // so onDestroy still fires once.
        lifecycleOwner.lifecycle.addObserver(this)
        activePresenter.show(lifecycleOwner, triggerAnimation, showHighlight)
    }

    /**
     * Logs when v3 is enabled and this BELOW slot is hidden, but the host activity has no tagged
     * ABOVE slot, so no banner is shown at all.
     */
    private fun reportMissingAboveSlot() {
        // The view's context may be a wrapper around the Activity, so the baseContext chain is
        // walked until an Activity appears.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull() ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // An ABOVE slot tags itself with this anchor when v3 is enabled.
        if (content.findViewWithTag<View>("kds_top_banner_inset_anchor") != null) return
        // runCatching covers ids with no resource entry, for which getResourceEntryName throws;
        // the log then falls back to the numeric id.
        Logger3.log(
            Log.INFO,
            "TopBannerView",
            "v3 top banner is enabled but the host activity (${content.context.javaClass.simpleName}) has no placement=\"above\" TopBannerView slot; the below slot (${runCatching { resources.getResourceEntryName(id) }.getOrElse { id.toString() }}) is hidden, so no banner is shown."
        )
    }

    /**
     * Dropping the presenter means a later updateBanner builds a fresh one, which may be the other
     * version if the configuration has changed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        presenter?.onDestroy()
        presenter = null
    }

    private fun createPresenter(): TopBannerPresenter {
        return if (isTopBannerV3Enabled()) {
            // The intent handler is passed as a reference to triggerEvent, so the delegate
            // forwards intents without holding the gateway itself.
            TopBannerV3Delegate(
                host = this,
                topBannerService = topBannerService,
                responsibleGamingSelfExclusionService = responsibleGamingSelfExclusionService,
                intentHandler = MultipleUsePageGatewayEvent::triggerEvent,
                currentProduct = userJourneyTracker.productState
            )
        } else {
            TopBannerV2Delegate(
                host = this,
                topBannerService = topBannerService,
                activeSessionService = activeSessionService,
                responsibleGamingSelfExclusionService = responsibleGamingSelfExclusionService,
                imageUtils = imageUtils,
                localConfiguration = localConfiguration,
                getLastSavedTerritoryCompanyCode = getLastSavedTerritoryCompanyCode,
                toastDisplayer = toastDisplayer
            )
        }
    }
}
