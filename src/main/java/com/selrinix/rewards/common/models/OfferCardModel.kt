package com.selrinix.rewards.common.models

/**
 * The offer card model under the name most screens import; OfferCardModel2 holds the class.
 */
typealias OfferCardModel = OfferCardModel2
