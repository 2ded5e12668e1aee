/*
 * Session user as Gson maps it. Sign-up checks userId before saving, and MainPresenter starts with
 * a new instance whose fields are all null.
 */
package com.jalvanix.vilasguruji.models.data_models;

import java.util.List;

public class UserModel {
    private String userId;
    private String name;
    private String username;
    private List<ContactModel> contacts;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }
}
