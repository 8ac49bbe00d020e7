package com.selrinix.sportsbook.starplayers.model

/** The star players bet builder label, under the name the market models and cards use. */
typealias BetBuilderLabel = StarPlayersBetBuilderLabel
