/*
 * Holds camera state shared by reference, where a width and height of -1 mean no frame size is
 * recorded yet.
 */
package de.valvidex.core.presentation.capture;

public class IDnowCameraData {
    public int cameraId;
    public int orientation;
    public int width = -1;
    public int height = -1;
}
