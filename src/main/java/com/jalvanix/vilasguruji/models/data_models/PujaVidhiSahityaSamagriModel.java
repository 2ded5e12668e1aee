/*
 * One samagri line: item name, amount and unit, all strings; value stays text, so "1.5" is never
 * parsed.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class PujaVidhiSahityaSamagriModel {
    private String sahityaSamagri;
    private String value;
    private String unit;

    public String getSahityaSamagri() {
        return sahityaSamagri;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
