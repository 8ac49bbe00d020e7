/*
 * Holds a reference to a LoyaltyHowToPlayFragment and has no behaviour of its own.
 */
package loyalty.ui.howtoplay;

public final class HowToPlayFragmentHolder {
    public final LoyaltyHowToPlayFragment fragment;

    public HowToPlayFragmentHolder(LoyaltyHowToPlayFragment fragment) {
        this.fragment = fragment;
    }
}
