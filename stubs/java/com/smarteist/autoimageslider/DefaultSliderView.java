package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the image slider library's image slide: it shows the image at its URL.
 */
public class DefaultSliderView extends SliderView {
    private final ImageView imageView;

    public DefaultSliderView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUrl(String url) {
        Picasso.with(getContext()).load(url).into(imageView);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }
}
