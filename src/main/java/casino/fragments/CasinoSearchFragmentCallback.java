package casino.fragments;

/**
 * Visitor hook that receives a CasinoSearchFragment instance.
 */
public interface CasinoSearchFragmentCallback {

    void visit(CasinoSearchFragment element);

}
