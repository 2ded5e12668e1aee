/*
 * Immutable muhurt category from the categories list of AllDataResponse, with its name in category
 * and category_MR. The id and sequenceNo are strings, so comparing them as text puts "10" before
 * "2".
 */
package com.jalvanix.vilasguruji.models.data_models;

public class MuhurtCategoryModel {
    private String muhurtCategoryId;
    private String category;
    private String category_MR;
    private String sequenceNo;

    public MuhurtCategoryModel(String muhurtCategoryId, String category, String category_MR, String sequenceNo) {
        this.muhurtCategoryId = muhurtCategoryId;
        this.category = category;
        this.category_MR = category_MR;
        this.sequenceNo = sequenceNo;
    }

    public String getMuhurtCategoryId() {
        return muhurtCategoryId;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_MR() {
        return category_MR;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }
}
