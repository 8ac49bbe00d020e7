/*
 * Single-query contract that reports, as a boolean, whether the banner is shown.
 */
package com.selrinix.consent.banner;

public interface BannerVisibility {
    boolean isBannerShown();
}
