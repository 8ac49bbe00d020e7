package casino.fragments;

/**
 * Component contract used to inject fields into CasinoAllCategoriesFragment. No file declared it; written from its caller,
 * Hilt_CasinoAllCategoriesFragment, which casts its generated component to it.
 */
public interface CasinoAllCategoriesFragment_GeneratedInjector {
    void injectCasinoAllCategoriesFragment(CasinoAllCategoriesFragment casinoAllCategoriesFragment);
}
