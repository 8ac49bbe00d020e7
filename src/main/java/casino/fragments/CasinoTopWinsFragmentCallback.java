package casino.fragments;

/**
 * Visitor hook that receives a CasinoTopWinsFragment instance.
 */
public interface CasinoTopWinsFragmentCallback {

    void visit(CasinoTopWinsFragment element);

}
