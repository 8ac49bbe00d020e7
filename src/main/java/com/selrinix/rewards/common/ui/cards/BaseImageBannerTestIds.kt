/*
 * Maps each part of the image banner to a fixed identifier string.
 */
package com.selrinix.rewards.common.ui.cards

enum class BaseImageBannerTestIds(val value: String) {
    BANNER("base_image_banner"),
    IMAGE("base_image_banner_image"),
    TITLE("base_image_banner_title"),
    SUBTITLE("base_image_banner_subtitle")
}
