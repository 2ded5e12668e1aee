/*
 * One dashboard day: its name and its date, kept as an unparsed string.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class ShubhDivasModel {
    private String date;
    private String name;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}
