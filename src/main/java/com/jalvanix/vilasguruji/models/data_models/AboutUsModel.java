/*
 * Profile data for the about screen, filled by Gson from the aboutUs object of AboutUsResponse. It
 * has getters only: a name, two phone numbers, an address, and media whose first item ImageHelper
 * can show.
 */
package com.jalvanix.vilasguruji.models.data_models;

import java.util.List;

public class AboutUsModel {
    private String name;
    private String qualification;
    private String experience;
    private String contactNo1;
    private String contactNo2;
    private String address;
    private List<MediaModel> media;

    public String getName() {
        return name;
    }

    public String getQualification() {
        return qualification;
    }

    public String getExperience() {
        return experience;
    }

    public String getContactNo1() {
        return contactNo1;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    public String getAddress() {
        return address;
    }

    public List<MediaModel> getMedia() {
        return media;
    }
}
