/*
 * Control for a loading indicator: set the loading flag, or reset the controller.
 */
package common.interfaces;

public interface LoadingController {
    void reset();

    void setLoading(boolean isLoading);
}
