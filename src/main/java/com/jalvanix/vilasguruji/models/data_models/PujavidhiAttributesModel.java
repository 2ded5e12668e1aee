/*
 * One attribute and its data for a puja's details, both kept as plain strings.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class PujavidhiAttributesModel {
    private String attribute;
    private String data;

    public String getAttribute() {
        return attribute;
    }

    public String getData() {
        return data;
    }
}
