package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the image slider library's slider: it shows one slide at a time and moves on to
 * the next after the scroll time. The two animation settings are kept, not drawn.
 */
public class SliderLayout extends FrameLayout {
    private IndicatorAnimations indicatorAnimation;
    private SliderAnimations transformAnimation;
    private long scrollTimeMillis = 2000;
    private int current;

    /**
     * Slides here only switch visibility on a timer, with no swiping or page indicator, unlike the
     * library's pager-based slider.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((current + 1) % getChildCount());
                postDelayed(this, scrollTimeMillis);
            }
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void addSliderView(SliderView sliderView) {
        addView(sliderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(current);
        removeCallbacks(next);
        postDelayed(next, scrollTimeMillis);
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
