package com.smarteist.autoimageslider;

/**
 * Stand-in for the image slider library's indicator animations; the setting is kept, not drawn.
 */
public enum IndicatorAnimations {
    /**
     * Only SWAP exists here; the library's enum offers many more indicator animations.
     */
    SWAP
}
