/*
 * Holds the vendor details screen styling filled by UiConfigParser.getVendorDetailsTheme; each
 * color field stays null until its key appears.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public final class VendorDetailsTheme {

    public String backgroundColor;
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public String backButtonColor;

    /**
     * Text and link properties start as empty objects, so readers get non-null values even when
     * the config leaves out a section.
     */
    public TextProperty title = new TextProperty();

    public TextProperty detailsSummaryTitle = new TextProperty();

    public TextProperty detailsSummaryDescription = new TextProperty();

    public TextProperty consentTitle = new TextProperty();

    public TextProperty legitInterestTitle = new TextProperty();

    public LinkProperty privacyNotice = new LinkProperty();
    public BackButtonProperty footerProperty = new BackButtonProperty();

    public VendorDetailsTheme() {
    }
}
