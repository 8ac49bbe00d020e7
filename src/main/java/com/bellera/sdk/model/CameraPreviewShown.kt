/*
 * Object BelleraEvent without payload; a single instance serves every emission.
 */
package com.bellera.sdk.model

object CameraPreviewShown : BelleraEvent()
