/*
 * Visitor-style interface whose single method receives a CasinoLotteryGameFragment.
 */
package casino.fragments;

public interface CasinoLotteryGameFragmentCallback {

    void visit(CasinoLotteryGameFragment element);

}
