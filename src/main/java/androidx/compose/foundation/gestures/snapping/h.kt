package androidx.compose.foundation.gestures.snapping

/**
 * The helper class that R8 merged under this name; [common.helpers.TerritoryManager] receives it
 * as its territory refresher.
 */
class h
