package casino.fragments;

/**
 * Visitor hook that receives a EvdeNexFragment instance.
 */
public interface EvdeNexFragmentCallback {

    void visit(EvdeNexFragment element);

}
