/*
 * Immutable entry for one puja, built either by Gson or by the constructor, holding name and its
 * name_MR counterpart. status and sequenceNo stay strings, so numeric order needs parsing: as
 * text, "10" sorts before "9".
 */
package com.jalvanix.vilasguruji.models.data_models;

public class AllPujaModel {
    private String status;
    private String sequenceNo;
    private String name_MR;
    private String pujaVidhiId;
    private String name;

    public AllPujaModel(String status, String sequenceNo, String name_MR, String pujaVidhiId, String name) {
        this.status = status;
        this.sequenceNo = sequenceNo;
        this.name_MR = name_MR;
        this.pujaVidhiId = pujaVidhiId;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getName_MR() {
        return name_MR;
    }

    public String getPujaVidhiId() {
        return pujaVidhiId;
    }

    public String getName() {
        return name;
    }
}
