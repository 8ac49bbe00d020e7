/*
 * Declares a three-method callback interface, one method of which signals that a push device
 * generator was selected.
 */
package io.getstream.android.push;

public interface b_2 {
    boolean a();

    void b();

    void onPushDeviceGeneratorSelected();
}
