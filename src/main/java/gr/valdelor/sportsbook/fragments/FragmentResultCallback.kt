package gr.valdelor.sportsbook.fragments

/**
 * Callback type of SportsbookApi (loadFragmentData(callback)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface FragmentResultCallback
