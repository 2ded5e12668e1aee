/*
 * One media item; only its URL is kept, which ImageHelper loads.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class MediaModel {
    private String mediaUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }
}
