package com.smarteist.autoimageslider;

/**
 * Stand-in for the image slider library's slide transitions; the setting is kept, not drawn.
 */
public enum SliderAnimations {
    /**
     * Only FADETRANSFORMATION exists here; the library offers many more transitions.
     */
    FADETRANSFORMATION
}
