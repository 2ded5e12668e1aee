/*
 * Collects the sign-up fields, checks only the email locally, and hands all five values to
 * SignUpPresenter. The presenter calls the server and answers through showSignUpResponseData, or
 * through the inherited showError on a refusal or failure. On an accepted reply the user is saved
 * as JSON under LoginStatus and copied into MainPresenter, and the dashboard replaces this screen.
 */
package com.jalvanix.vilasguruji.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.contracts.SignUpContract;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.presenters.MainPresenter;
import com.jalvanix.vilasguruji.presenters.SignUpPresenter;
import com.jalvanix.vilasguruji.utils.DateFormatter;
import com.jalvanix.vilasguruji.utils.Utilities;
import com.google.gson.Gson;

/**
 * Sign-up form. A new account is stored as the session, as a login stores it, and the dashboard
 * opens; a refusal shows the server's message.
 */
public class SignUpActivity extends DetailsBaseActivity implements SignUpContract.SignUpView {
    /**
     * Form fields bound once in onCreate; their text is trimmed each time it is read.
     */
    private EditText edtName, edtEmail, edtContact, edtDob, edtPassword;
    private SignUpContract.SignUpOps signUpPresenter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        mContext = this;
        edtName = findViewById(R.id.edtName);
        edtEmail = findViewById(R.id.edtEmail);
        edtContact = findViewById(R.id.edtContact);
        edtDob = findViewById(R.id.edtDob);
        edtPassword = findViewById(R.id.edtPassword);
        // The presenter keeps this activity as its view, so replies come back to the methods
        // below.
        signUpPresenter = new SignUpPresenter(this);

        findViewById(R.id.btnSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = edtEmail.getText().toString().trim();
                // Only the email is validated here; the other fields go to the server as typed,
                // even when empty.
                if (Utilities.isValidEmail(email)) {
                    // The date of birth is typed as DOB_DATE and sent as the server keeps dates.
                    signUpPresenter.userSignUp(edtName.getText().toString().trim(), email,
                            edtContact.getText().toString().trim(),
                            DateFormatter.formatDate(edtDob.getText().toString().trim(), DateFormatter.DOB_DATE, DateFormatter.DB_DATE),
                            edtPassword.getText().toString().trim());
                } else {
                    Toast.makeText(mContext, "Pls Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void showSignUpResponseData(UserModel userModel) {
        // A reply without a user or a user id is ignored; the callback has already hidden loading,
        // so the form stays open for another try.
        if (userModel != null && userModel.getUserId() != null) {
            // Same key and JSON form that UserProfileActivity reads back.
            SharedPrefsHelper.getInstance(mContext).saveStringVal("LoginStatus", new Gson().toJson(userModel));
            MainPresenter.getInstance().setCustomerDetails(userModel);
            startActivity(new Intent(mContext, DashboardActivity.class));
            // finish takes sign-up off the back stack, so going back from the dashboard does not
            // return here.
            finish();
        }
    }
}
