/*
 * Builds a footer section from a FooterDto: sponsor, logo, payment-method and award rows, article
 * links with separators, small print, and a legal block. The root is inflated once at construction
 * and child containers are looked up from it. showFooter fills each row container only while it is
 * still empty, so later calls with new data leave existing rows in place; the legal container is
 * instead cleared and re-added whenever it is shown. Listeners added through addListener are
 * shared with the legal view and receive clicks from logos and article links.
 */
package common.views.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import casino.views.extentions.setViewTag

import com.betano.sportsbook.R

import com.selrinix.utils.primitives.hasLength

import common.adapters.ClickListener
import common.adapters.LinkClickHandler
import common.dependencyinjection.ViewComponentFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.services.responsible_gaming.self_exclusion.ui.isPanicButtonEnabled
import common.unifiedchat.ChatManager
import common.views.common.ListenerRegistry
import common.views.footer.FooterView2.FooterListener
import common.widgets.FlowLayout

class FooterView(
    private val inflater: LayoutInflater,
    container: ViewGroup?,
    viewFactory: ViewComponentFactory,
    private val imageUtils: ImageUtilsIf,
    private val chatHelper: ChatManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serializerHelper: GsonSerializer
) : ListenerRegistry<FooterListener, Unit>(), FooterView2 {

    /**
     * Inflated without attaching, so the caller places the returned view into its own hierarchy.
     */
    private val footerRoot: View = inflater.inflate(R.layout.footer_live_overview, container, false)
    override fun getView(): View = footerRoot
    /**
     * These lookups read the view through getView, which returns footerRoot, so footerRoot must
     * stay declared above them because Kotlin initializes properties in order.
     */
    private val legalContainer = view.findViewById<FrameLayout>(R.id.legal_container)
    private val sponsorLabel = view.findViewById<TextView>(R.id.tv_sponsor_label)
    private val sponsorsLogosContainer = view.findViewById<LinearLayout>(R.id.footer_sponsors_logos_container)
    private val otherLogosContainer = view.findViewById<LinearLayout>(R.id.footer_other_logos_container)
    private val raltefenLogosContainer = view.findViewById<LinearLayout>(R.id.raltefenLogosLinear)
    private val paymentProvidersContainer = view.findViewById<LinearLayout>(R.id.footer_payment_providers_container)
    private val awardsContainer = view.findViewById<LinearLayout>(R.id.footer_awards_container)
    private val footerFlow = view.findViewById<FlowLayout>(R.id.flow_footer)
    private val smallPrint = view.findViewById<TextView>(R.id.footer_small_print)
    /**
     * Assigned only in showFooter; reading either one before the first non-null dto throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var footerArticles: ArrayList<FooterDto.FooterArticle>
    private lateinit var footerPaymentMethods: ArrayList<FooterDto.FooterPaymentMethod>
    private var sponsorImageUrls: ArrayList<String>? = null
    private var awards: List<String> = listOf()
    /**
     * Created once with legalContainer, and its view is reused on every showFooter call.
     */
    private val legalView = viewFactory.createLegalView(legalContainer, imageUtils)

    override fun showFooter(dto: FooterDto?) {
        // A null dto returns at once and leaves every container as it was.
        dto ?: return
        sponsorImageUrls = dto.sponsorImageUrls
        footerArticles = dto.footerArticles
        footerPaymentMethods = dto.paymentMethods
        awards = dto.awardsList ?: listOf()

        // The label is hidden when the list is empty or null; a null list adds no logos.
        if (sponsorsLogosContainer.childCount == 0) {
            with (sponsorsLogosContainer) {
                // Label visibility is only decided while the sponsor container is empty, so it is
                // not re-evaluated once logos exist.
                sponsorLabel.visibility = if (sponsorImageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
                sponsorImageUrls?.forEachIndexed { index, url ->
                    val sponsorView = inflater.inflate(R.layout.row_footer_sponsors, this@with, false)
                    val footerSponsorImg = sponsorView.findViewById<ImageView>(R.id.sponsorImg)

                    // Indexing the list again yields the same element as url.
                    imageUtils.loadUrlWithContext(this@FooterView.context, sponsorImageUrls!![index], footerSponsorImg)
                    addView(sponsorView)
                }
            }
        }

        // Footer logos are added without an empty check; raltefen logos only when present.
        addLogos(otherLogosContainer, dto.footerLogos)
        // addLogos also skips containers that already hold children, so raltefen logos are added
        // once at most.
        if (!dto.raltefenLogos.isNullOrEmpty()) addLogos(raltefenLogosContainer, dto.raltefenLogos)

        // Payment rows are built once; each row shows the method's icon and provider name.
        if (paymentProvidersContainer.childCount == 0) {
            with(paymentProvidersContainer) {
                footerPaymentMethods.forEachIndexed { index, paymentMethodDto ->
                    val paymentMethodView = inflater.inflate(R.layout.row_footer_payment_methods, this@with, false)
                    val paymentProviderImg = paymentMethodView.findViewById<ImageView>(R.id.paymentProviderImg)
                    val paymentProviderName = paymentMethodView.findViewById<TextView>(R.id.paymentProviderName)

                    imageUtils.loadUrlWithContext(
                        this@FooterView.context,
                        footerPaymentMethods[index].paymentIcon,
                        paymentProviderImg
                    )
                    paymentProviderName.text = footerPaymentMethods[index].providerName

                    addView(paymentMethodView)
                }
            }
        }

        if (awardsContainer.childCount == 0) {
            with(awardsContainer) {
                awards.forEach { awardUrl ->
                    val awardView = inflater.inflate(R.layout.row_footer_awards, this@with, false)
                    val awardImg = awardView.findViewById<ImageView>(R.id.awardImg)

                    imageUtils.loadUrlWithContext(this@FooterView.context, awardUrl, awardImg)
                    addView(awardView)
                }
            }
        }
        // Non-empty aboutUs hides the small print and skips the article links and live-chat link
        // entirely.
        if (dto.aboutUs?.isNotEmpty() == true) {
            smallPrint.visibility = View.GONE
        } else {
            smallPrint.visibility = View.VISIBLE
            smallPrint.text = dto.lawText
            // The flow is filled only when empty; if no listener adds a chat link and no article
            // passes the login check, it stays empty and the next call tries again.
            if (footerFlow.childCount == 0) {
                footerFlow.apply {
                    // Each registered listener may add its own live-chat link, so two listeners
                    // can yield two links.
                    listeners.forEach { listener ->
                        (listener as FooterListener).addLiveChatLink(
                            chatHelper = chatHelper,
                            context = this@FooterView.context,
                            flowLayout = footerFlow
                        )
                    }
                    footerArticles.forEachIndexed { index, article ->
                        // articles with a login flag are shown only when the flag is set and the user is logged in
                        if (article.isLoggedIn == null || (article.isLoggedIn == true && sbCasinoUserHelper.isLoggedIn)) {
                            LayoutInflater.from(this@FooterView.context).inflate(R.layout.footer_article_text, this, false)
                                .also {
                                    with(it.findViewById<TextView>(R.id.articleText)) {
                                        text = article.title
                                        setOnClickListener(LinkClickHandler(this@FooterView, article.articleUrl))
                                    }
                                    addView(it)
                                }
                            // A separator follows every shown article whose index is not the
                            // list's last index; for three articles, shown ones at index 0 and 1
                            // each get one.
                            if (index != footerArticles.lastIndex) {
                                addView(inflater.inflate(R.layout.footer_article_seperator, this, false))
                            }
                        }
                    }
                }
            }
        }

        // hide legal container when there is no about-us content and you are not logged in,
        // or when 'DePlayerStatusConfig' is not enabled and the Panic Button feature is disabled
        when {
            // Branches are tried in order: aboutUs content shows the legal block even for a
            // logged-out user, whereas empty aboutUs with no login hides it.
            !dto.aboutUs.isNullOrEmpty() -> {
                // clear legal view background and add legal view
                legalView.view.findViewById<LinearLayout>(R.id.legalHolder)
                    .setBackgroundResource(R.color.transparent)
                legalContainer.visibility = View.VISIBLE
                // A view can have only one parent, so clearing the container first lets the same
                // legal view be added again without an IllegalStateException.
                legalContainer.removeAllViews()
                legalContainer.addView(legalView.view)
                legalView.bindFooter(dto, true)
            }
            !sbCasinoUserHelper.isLoggedIn -> {
                legalContainer.visibility = View.GONE
            }
            // A missing TerritoryManager instance or configuration counts as not enabled, because
            // the chain compares with true.
            TerritoryManager.instance?.cachedConfiguration?.dePlayerStatusConfig?.enabled != true
                    && !isPanicButtonEnabled() -> {
                legalContainer.visibility = View.GONE
            }
            else -> {
                // clear legal view background and add legal view
                legalView.view.findViewById<LinearLayout>(R.id.legalHolder)
                    .setBackgroundResource(R.color.transparent)
                legalContainer.removeAllViews()
                legalContainer.addView(legalView.view)
                legalView.bindFooter(dto, true)
                // Reached when logged in, aboutUs is empty, and either dePlayerStatusConfig is
                // enabled or the panic button is enabled.
                legalContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds one image row per logo, only when the container has no children yet; each row can carry
     * a click target and a tag.
     */
    private fun addLogos(container: LinearLayout, logos: ArrayList<FooterDto.FooterLogo>) {
        if (container.childCount == 0) {
            logos.forEachIndexed { index, logo ->
                val footerLogo = inflater.inflate(R.layout.row_footer_img, container, false)
                val footerLogoImage = footerLogo.findViewById<ImageView>(R.id.footerImg)

                val footerLogoData = FooterLogoTestData(logos[index].externalUrl, logos[index].articleUrl)
                footerLogoData.run {
                    imageUtils.loadUrlWithContext(context, logo.imageUrl, footerLogoImage)
                    // When a logo has both URLs, the article listener set below replaces this one,
                    // because a view keeps a single click listener.
                    if (hasLength(logos[index].externalUrl)) {
                        footerLogoImage.setOnClickListener(
                            FooterLinkClickListener(
                                this@FooterView, logo.externalUrl
                            )
                        )
                    }
                    if (hasLength(logos[index].articleUrl)) {
                        footerLogoImage.setOnClickListener(
                            ClickListener(this@FooterView, logo.articleUrl, 3)
                        )
                    }
                    // The view tag stores the logo's two URLs serialized through GsonSerializer.
                    footerLogo.setViewTag(serializerHelper.serialize(footerLogoData))
                }
                container.addView(footerLogo)
            }
        }
    }

    /**
     * Registers the listener here and with the legal view, so clicks inside the legal block reach
     * the same listener.
     */
    override fun addListener(listener: FooterListener) {
        listener.let {
            super.addListener(it)
            legalView.addFooterListener(it)
        }
    }

    /**
     * Holds a logo's external and article URLs for serialization into that logo's view tag.
     */
    data class FooterLogoTestData(val externalUrl: String?, val articleUrl: String?)
}
