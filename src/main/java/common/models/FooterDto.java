/*
 * Footer content data object holding lists of about-us items, sponsor image URLs, two logo lists,
 * payment methods, articles and award URLs. It also holds responsible-gaming text, law text and an
 * optional regulatory footer. Each nested type is a non-static inner class, so creating one needs
 * an enclosing FooterDto instance, as in footer.new EeepItem(). Short field names map to
 * descriptive accessor names, and the same short name can mean different things in different
 * classes.
 */
package common.models;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FooterDto {
    ArrayList<EeepItem> au;
    ArrayList<String> s;
    /**
     * l backs getFooterLogos, and kl is a second FooterLogo list with its own accessor pair. The
     * two lists are stored and returned independently.
     */
    ArrayList<FooterLogo> l;
    ArrayList<FooterLogo> kl;
    ArrayList<FooterPaymentMethod> pm;
    ArrayList<FooterArticle> a;
    ArrayList<String> aw;
    String rgt;
    /**
     * t here is the law text, while FooterArticle's own t is its title.
     */
    String t;
    /**
     * May be null. getRegulatoryFooter returns it with no fallback, so callers must check for
     * null.
     */
    @Nullable
    RegulatoryFooter rf;

    /**
     * Holds optional phone and tablet variants of the regulatory footer as EeepItem values. Either
     * may be null even though the setters carry no annotation.
     */
    public class RegulatoryFooter {
        @Nullable
        EeepItem phone;
        @Nullable
        EeepItem tablet;

        @Nullable
        public EeepItem getPhone() {
            return phone;
        }

        public void setPhone(
                EeepItem phone) {
            this.phone = phone;
        }

        @Nullable
        public EeepItem getTablet() {
            return tablet;
        }

        public void setTablet(
                EeepItem tablet) {
            this.tablet = tablet;
        }
    }

    /**
     * d here is the provider name, unlike in EeepItem, where d is a description.
     */
    public class FooterPaymentMethod {
        String d;
        String img;

        public String getProviderName() {
            return d;
        }

        public void setProviderName(String providerName) {
            this.d = providerName;
        }

        public String getPaymentIcon() {
            return img;
        }

        public void setPaymentIcon(String paymentIcon) {
            this.img = paymentIcon;
        }
    }

    /**
     * Item with a description, an external URL and an image URL. It is also used for the
     * regulatory phone and tablet entries.
     */
    public class EeepItem {
        String d;
        String img;

        public String getDescription() {
            return d;
        }

        public void setDescription(String description) {
            this.d = description;
        }

        public String getExternalUrl() {
            return u;
        }

        public void setExternalUrl(String externalUrl) {
            this.u = externalUrl;
        }

        String u;

        public String getImageUrl() {
            return img;
        }

        public void setImageUrl(String imageUrl) {
            this.img = imageUrl;
        }
    }

    public class FooterArticle {
        String a;
        String t;
        /**
         * n, l and e are boxed Booleans and can be null, so unboxing them without a check throws
         * NullPointerException.
         */
        Boolean n;

        Boolean l;
        Boolean e;

        public Boolean getIsLoggedIn() {
            return l;
        }

        public void setIsLoggedIn(Boolean loggedIn) {
            l = loggedIn;
        }

        public Boolean getExternalCall() {
            return e;
        }

        public void setExternalCall(Boolean externalCall) {
            this.e = externalCall;
        }

        public String getArticleUrl() {
            return a;
        }

        public void setArticleUrl(String footerArticle) {
            this.a = footerArticle;
        }

        /**
         * Returns null, not false, when n was never set.
         */
        @Nullable
        public Boolean isNative()
        {
            return n;
        }

        public void setIsNative(Boolean isNative) {
            this.n = isNative;
        }

        public String getTitle() {
            return t;
        }

        public void setTitle(String title) {
            this.t = title;
        }
    }

    /**
     * Logo with an image URL in bi, an external link in u and an article URL in a. Here a is a
     * single URL, whereas FooterDto's a is a list of articles.
     */
    public class FooterLogo {
        String bi;
        String u;
        String a;

        public String getExternalUrl() {
            return u;
        }

        public void setExternalUrl(String externalUrl) {
            this.u = externalUrl;
        }

        public String getImageUrl() {
            return bi;
        }

        public void setImageUrl(String imageUrl) {
            this.bi = imageUrl;
        }

        public String getArticleUrl() {
            return a;
        }

        public void setArticleUrl(String articleUrl) {
            this.a = articleUrl;
        }
    }

    @Nullable
    public RegulatoryFooter getRegulatoryFooter() {
        return rf;
    }

    public void setRegulatoryFooter(
            RegulatoryFooter regulatoryFooter) {
        this.rf = regulatoryFooter;
    }

    public ArrayList<EeepItem> getAboutUs() {
        return au;
    }

    public void setAboutUs(ArrayList<EeepItem> aboutUs) {
        this.au = aboutUs;
    }

    public ArrayList<FooterLogo> getFooterLogos() {
        return l;
    }

    public void setFooterLogos(ArrayList<FooterLogo> footerLogos) {
        this.l = footerLogos;
    }

    public ArrayList<FooterPaymentMethod> getPaymentMethods() {
        return pm;
    }

    public void setPaymentMethods(ArrayList<FooterPaymentMethod> paymentMethods) {
        this.pm = paymentMethods;
    }

    public String getResponsibleGamingText() {
        return rgt;
    }

    public void setResponsibleGamingText(String responsibleGamingText) {
        this.rgt = responsibleGamingText;
    }

    public String getLawText() {
        return t;
    }

    public void setLawText(String lawText) {
        this.t = lawText;
    }

    public ArrayList<FooterArticle> getFooterArticles() {
        return a;
    }

    public void setFooterArticles(ArrayList<FooterArticle> footerArticles) {
        this.a = footerArticles;
    }

    public ArrayList<String> getAwardsList() {
        return aw;
    }

    public void setAwardsList(ArrayList<String> awardsUrls) {
        this.aw = awardsUrls;
    }

    public ArrayList<String> getSponsorImageUrls() {
        return s;
    }

    public void setSponsorImageUrls(ArrayList<String> sponsorImageUrls) {
        this.s = sponsorImageUrls;
    }

    public ArrayList<FooterLogo> getRaltefenLogos() {
        return kl;
    }

    public void setRaltefenLogos(ArrayList<FooterLogo> raltefenLogos) {
        this.kl = raltefenLogos;
    }
}
