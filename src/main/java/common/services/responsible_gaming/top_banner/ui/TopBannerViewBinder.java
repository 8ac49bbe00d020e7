/*
 * Contract for attaching a binder's behaviour to a TopBannerView instance.
 */
package common.services.responsible_gaming.top_banner.ui;

public interface TopBannerViewBinder {
    void attach(TopBannerView topBannerView);
}
