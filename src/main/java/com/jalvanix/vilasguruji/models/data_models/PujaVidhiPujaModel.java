/*
 * Puja part of a details reply; only its media list is mapped.
 */
package com.jalvanix.vilasguruji.models.data_models;

import java.util.List;

public class PujaVidhiPujaModel {
    private List<MediaModel> media;

    public List<MediaModel> getMedia() {
        return media;
    }
}
