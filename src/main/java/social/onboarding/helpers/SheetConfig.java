package social.onboarding.helpers;

/**
 * Sizing and behaviour settings for a sheet; units are not fixed here beyond the declared int and
 * long types.
 */
public interface SheetConfig {
    
    /** Whether sheet is draggable */
    boolean isDraggable();
    
    /** Full screen sheet */
    boolean isFullScreen();
    
    /** Peek height */
    int getPeekHeight();
    
    /** Minimum height */
    int getMinHeight();
    
    /** Max visible items */
    int getMaxVisibleItems();
    
    /** Animation duration */
    long getAnimationDuration();
    
}
