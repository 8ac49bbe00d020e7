/*
 * Visitor-style interface whose single method receives a CasinoAllCategoriesFragment.
 */
package casino.fragments;

public interface CasinoAllCategoriesFragmentCallback {

    void visit(CasinoAllCategoriesFragment element);

}
