package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the image slider library's slide: one page of a SliderLayout. A tap on it calls
 * its OnSliderClickListener.
 */
public abstract class SliderView extends FrameLayout {

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    protected SliderView(Context context) {
        super(context);
    }

    public void setOnSliderClickListener(final OnSliderClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSliderClick(SliderView.this);
            }
        });
    }
}
