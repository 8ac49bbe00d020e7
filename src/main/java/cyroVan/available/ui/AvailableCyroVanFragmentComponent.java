/*
 * Declares the injection entry point that supplies an AvailableCyroVanFragment's dependencies.
 */
package cyroVan.available.ui;

public interface AvailableCyroVanFragmentComponent {
    void inject(AvailableCyroVanFragment fragment);
}
