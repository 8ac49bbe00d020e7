package gr.valdelor.sportsbook.controllers

import gr.valdelor.sportsbook.databinding.OfferTermsBinding
import gr.valdelor.sportsbook.views.OfferTermsView

/**
 * Kind 0 fetches offers through a [RequestService]; kind 1 rotates the offer terms icon
 * with the animation value and optionally forwards that value to the view.
 */
class OfferTermsRotationAction : (Any?) -> Any? {
    /**
     * Set by the constructor used: 0 for the offer fetch, 1 for the icon rotation.
     */
    val kind: Int
    val receiver: Any
    val extra: Any
    val enabled: Boolean

    constructor(receiver: RequestService<*>, extra: String, enabled: Boolean) {
        kind = 0
        this.receiver = receiver
        this.extra = extra
        this.enabled = enabled
    }

    constructor(receiver: OfferTermsBinding, enabled: Boolean, extra: OfferTermsView) {
        kind = 1
        this.receiver = receiver
        this.enabled = enabled
        this.extra = extra
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            run {
                val extra = extra as String;
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<OffersResponse>;
                val callback = HeroCardsCallback(continuation);
                val callback2 = ResponseCallbackHandler(continuation);
                (this.receiver as RequestService<*>).fetchOffers(extra, enabled, callback, callback2);
                Unit;
            }
        }
        else -> {
            run {
                val binding = receiver as OfferTermsBinding;
                val view = extra as OfferTermsView;
                // The argument is an animation fraction; for example 0.5 turns the icon 90
                // degrees.
                val animationValue = p1 as Float;
                // The icon turns by up to half a revolution over the animation.
                binding.icon.setRotation(animationValue * 180.0f);
                // The view's expand animation only follows the value when enabled was passed as
                // true.
                if (enabled)
                    view.extraExpandAnim.invoke(animationValue);
                Unit;
            }
        }
    }
}
