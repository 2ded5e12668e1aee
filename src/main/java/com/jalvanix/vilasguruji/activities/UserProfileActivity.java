/*
 * Profile screen built from the saved session: it parses the LoginStatus JSON into a UserModel and
 * fills three text views, without asking the server.
 */
package com.jalvanix.vilasguruji.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.ContactModel;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.google.gson.Gson;

/**
 * Shows the stored user's name, username and contact numbers.
 */
public class UserProfileActivity extends DetailsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Reads the JSON that sign-up stores under LoginStatus.
        UserModel userModel = new Gson().fromJson(SharedPrefsHelper.getInstance(this).getStringVal("LoginStatus"), UserModel.class);
        ((TextView) findViewById(R.id.tv_profileName)).setText(userModel.getName());
        ((TextView) findViewById(R.id.tv_profileUsername)).setText(userModel.getUsername());
        // Numbers are joined one per line, and trim drops the last newline; a null contacts list
        // leaves the view empty.
        StringBuilder contacts = new StringBuilder();
        if (userModel.getContacts() != null) {
            for (ContactModel contact : userModel.getContacts()) {
                contacts.append(contact.getContactNo()).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_profileContacts)).setText(contacts.toString().trim());
    }
}
