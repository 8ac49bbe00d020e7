package common.fragments;

/**
 * Component contract used to inject fields into GenericGamesContainerFragment. No file declared it; written from its
 * caller, Hilt_GenericGamesContainerFragment, which casts its generated component to it.
 */
public interface GenericGamesContainerFragment_GeneratedInjector {
    void injectGenericGamesContainerFragment(GenericGamesContainerFragment genericGamesContainerFragment);
}
