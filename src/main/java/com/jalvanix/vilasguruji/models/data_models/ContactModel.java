/*
 * One contact number of a UserModel, filled by Gson.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class ContactModel {
    private String contactNo;

    public String getContactNo() {
        return contactNo;
    }
}
