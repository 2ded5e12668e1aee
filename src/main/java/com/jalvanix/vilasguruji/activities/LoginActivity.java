/*
 * Login screen that applies a pending language change, asks for a language once, and sends a user
 * with a stored session straight to the dashboard. Otherwise the typed email and password go to a
 * UserLoginPresenter, which reports back through showLoginUserData. That callback stores the user
 * as JSON under the "LoginStatus" preference, hands it to MainPresenter and opens either
 * ShankaNirasanActivity (request code 200) or the dashboard. The sign-up and guest buttons open
 * their own screens and finish this one. The "flaglang", "alertstatus" and "lang" preferences
 * carry the language state between creations.
 */
package com.jalvanix.vilasguruji.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.contracts.UserLoginContract;
import com.jalvanix.vilasguruji.helpers.LocaleHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.presenters.MainPresenter;
import com.jalvanix.vilasguruji.presenters.UserLoginPresenter;
import com.jalvanix.vilasguruji.utils.Utilities;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, UserLoginContract.LoginView {
    private static final String TAG = "LoginActivity";

    private FirebaseAuth mAuth;

    private TextView signUpTxt;
    private Button btn_Login;
    private EditText edt_Email, edt_Password;
    private UserLoginContract.LoginOps loginPresenter;
    /**
     * JSON of the stored user, read from the "LoginStatus" preference; it is compared with the
     * empty string to tell whether any session was saved.
     */
    private String loginSession;
    private Button btn_guest;
    private UserModel userModel;
    private String stremail, strpassword;
    private Context mContext;
    /**
     * Value of the "requestcode" extra on the starting Intent, or 0 when it is absent; 200 makes a
     * successful login open ShankaNirasanActivity instead of the dashboard.
     */
    private int requestCode;
    /**
     * Value of the "flaglang" preference; 1 means the saved language must be applied and the
     * activity recreated once.
     */
    private int flagLang;
    private String lang = "mr";
    /**
     * Becomes 1 only after the submit button in the language dialog has been pressed; any other
     * value shows the dialog again on each creation.
     */
    private int alertStatus = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mAuth = FirebaseAuth.getInstance();
        mContext = this;
        flagLang = SharedPrefsHelper.getInstance(mContext).getIntVal("flaglang");
        lang = SharedPrefsHelper.getInstance(mContext).getStringVal("lang");
        // The flag is reset to 0 right after recreate() is requested, so the recreated instance
        // reads 0 and does not recreate again.
        if (flagLang == 1) {
            LocaleHelper.setLocale(this, lang);
            recreate();
            SharedPrefsHelper.getInstance(mContext).saveIntVal("flaglang", 0);
        }
        alertStatus = SharedPrefsHelper.getInstance(mContext).getIntVal("alertstatus");
        if (alertStatus != 1) {
            showLangAlert();
        }
        requestCode = getIntent().getIntExtra("requestcode", 0);
        loginSession = SharedPrefsHelper.getInstance(mContext).getStringVal("LoginStatus");
        // The session is parsed before the empty check, and userModel is only dereferenced inside
        // that check.
        userModel = new Gson().fromJson(loginSession, UserModel.class);
        if (!"".equals(loginSession)) {
            // A stored session whose user id is null does not count as logged in, and the login
            // form is shown instead.
            if(userModel.getUserId()!=null){
                MainPresenter.getInstance().setCustomerDetails(userModel);
                // This activity is finished so that it leaves the back stack. The rest of onCreate
                // still runs.
                startActivity(new Intent(mContext, DashboardActivity.class));
                finish();
            }

        }

        signUpTxt = findViewById(R.id.btnSingUp);
        btn_Login = findViewById(R.id.btnLogin);
        edt_Email = findViewById(R.id.edtEmail);
        edt_Password = findViewById(R.id.edtPassword);

        loginPresenter = new UserLoginPresenter(this);
        btn_guest = findViewById(R.id.skip);


        // Only the email is validated; the password is trimmed and passed on as typed, even when
        // empty.
        btn_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean valid = Utilities.isValidEmail(edt_Email.getText().toString().trim());
                if (valid) {
                    stremail = edt_Email.getText().toString().trim();
                    strpassword = edt_Password.getText().toString().trim();
                    loginPresenter.checkLogin(stremail, strpassword);
                } else {
                    Toast.makeText(LoginActivity.this, "Pls Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                }

            }
        });


        signUpTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                finish();
            }
        });
        btn_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                finish();
            }
        });
    }

    /**
     * Shows a dialog with English and Marathi choices, each of which writes the "lang" preference
     * as soon as it is chosen. Only the submit button stores "alertstatus" as 1, so the dialog
     * keeps coming back on later creations until submit is used.
     */
    private void showLangAlert() {
        View view = LayoutInflater.from(this).inflate(R.layout.language_select_alert_view, null);

         AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
         dialog.setView(view);
        RadioButton eng = view.findViewById(R.id.lang_english);
        RadioButton marathi = view.findViewById(R.id.lang_marathi);
        RadioGroup radioGroup = view.findViewById(R.id.lang_radiogrp);
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefsHelper.getInstance(mContext).saveStringVal("lang", "en");
            }


        });
        marathi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPrefsHelper.getInstance(mContext).saveStringVal("lang", "mr");
            }
        });
        view.findViewById(R.id.lang_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefsHelper.getInstance(mContext).saveIntVal("alertstatus", 1);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStart() {
        super.onStart();
        mAuth.getCurrentUser();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives the login result from the presenter. The session is saved before the user id is
     * checked, so a result without an id still replaces "LoginStatus", and onCreate then treats
     * that stored user as logged out.
     */
    @Override
    public void showLoginUserData(UserModel userModel) {

        Gson gson = new Gson();
        String loginSession = gson.toJson(userModel);
        SharedPrefsHelper.getInstance(mContext).saveStringVal("LoginStatus", loginSession);
        if (userModel.getUserId()!=null) {
            MainPresenter.getInstance().setCustomerDetails(userModel);
            // 200 is the code ShankaNirasanActivity sends when a guest must log in first, so a
            // successful login returns the user to that form.
            if(requestCode == 200){
                startActivity(new Intent(mContext, ShankaNirasanActivity.class));
            }else{
                startActivity(new Intent(mContext, DashboardActivity.class));
            }
            finish();
        } else {
            Toast.makeText(mContext, "Username and Password is incorret..", Toast.LENGTH_SHORT).show();
        }



    }
}
