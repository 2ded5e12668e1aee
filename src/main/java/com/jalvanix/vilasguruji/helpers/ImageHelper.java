/*
 * Loads the first media URL into an ImageView with Picasso. One fallback image is used for missing
 * data, while loading and on error.
 */
package com.jalvanix.vilasguruji.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.jalvanix.vilasguruji.models.data_models.MediaModel;
import com.jalvanix.vilasguruji.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageHelper {

    /**
     * Shows the first media's image, or the default image when there is none.
     */
    public static void setMediaImage(ImageView imageView, Context context, List<MediaModel> media, int defaultImage) {
        // Only the first item is ever used; an empty list or a blank URL skips Picasso entirely.
        if (Utilities.isListEmpty(media) || Utilities.isEmpty(media.get(0).getMediaUrl())) {
            imageView.setImageResource(defaultImage);
            return;
        }
        Picasso.with(context).load(media.get(0).getMediaUrl()).placeholder(defaultImage).error(defaultImage).into(imageView);
    }
}
