/*
 * Heading levels H1 to H6; their ordinals run 0 to 5 in that order.
 */
package com.raltefen.kds.ui.models

enum class KDSHeadingLevel { H1, H2, H3, H4, H5, H6 }
