/*
 * Reply of the about call: its aboutUs object, plus Entity's message.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.AboutUsModel;

public class AboutUsResponse extends Entity {
    private AboutUsModel aboutUs;

    public AboutUsModel getAboutUs() {
        return aboutUs;
    }
}
