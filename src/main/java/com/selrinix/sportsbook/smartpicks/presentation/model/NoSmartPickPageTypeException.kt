/*
 * Thrown if smart pick data loads before a page type is set.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

class NoSmartPickPageTypeException : Exception(
    "SmartPickPageType must be set before loading data in SmartPicksDelegate",
)
