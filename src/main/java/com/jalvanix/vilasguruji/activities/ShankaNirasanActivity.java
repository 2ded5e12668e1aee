/*
 * Query form that sends the name, mobile, email and message, together with the stored user's id,
 * to ShankaNirasanPresenter. When "LoginStatus" is empty, a dialog that cannot be cancelled sends
 * the user to LoginActivity with request code 200 and finishes this screen, so that after logging
 * in the user comes back here. Otherwise the fields are filled in from the stored user. On a
 * response its message is toasted and the dashboard opens; errors are toasted and the form stays
 * open.
 */
package com.jalvanix.vilasguruji.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.contracts.ShankaNirasanContract;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.models.responses.Entity;
import com.jalvanix.vilasguruji.presenters.ShankaNirasanPresenter;
import com.google.gson.Gson;

public class ShankaNirasanActivity extends DetailsBaseActivity implements ShankaNirasanContract.ShankaNirasanResponseView {
    private EditText edtName, edtEmail, edtMobile, edtMessage;
    private UserModel userModel;
    private Button btnSubmit;
    private ShankaNirasanContract.ShankaNirasanOps mShankaNirasanPresenter;
    private String strLoginStatus;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shanka_nirasan);
        mContext=this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            setTitle(getString(R.string.shanka_nirasan));
        }

        strLoginStatus = SharedPrefsHelper.getInstance(mContext).getStringVal("LoginStatus");
        mShankaNirasanPresenter = new ShankaNirasanPresenter(this);
        // Parsed before the empty check; the prefill below and the submit button both read this
        // userModel.
        userModel=new Gson().fromJson(strLoginStatus, UserModel.class);
        edtName=findViewById(R.id.name);
        edtMobile =findViewById(R.id.mobile_no);
        edtEmail =findViewById(R.id.email_id);
        edtMessage =findViewById(R.id.message);
        btnSubmit=findViewById(R.id.btn_submit);
        if("".equals(strLoginStatus)){
            AlertDialog.Builder alertDialog= new AlertDialog.Builder(mContext );
            alertDialog.setTitle("Kindly Please LogIn" );
            alertDialog.setMessage("You Are Guest user Please Kindly Login" );
            alertDialog.setPositiveButton( "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            startActivity(new Intent(mContext, LoginActivity.class).putExtra("requestcode",200));
                            dialog.dismiss();
                            finish();
                        }
                    } );
          Dialog dialog=  alertDialog.create();
          // Not cancelable, so the Ok button, which leads to login, is the only way to close it.
          dialog.setCancelable(false);
            dialog.show();

       }else{
            // A failure while filling the fields, such as a user with no contacts, is printed, and
            // the fields already set keep their values.
            try {
                edtName.setText(userModel.getName());
                edtEmail.setText(userModel.getUsername());
                // Only the first contact's number is used.
                edtMobile.setText(userModel.getContacts().get(0).getContactNo());
            }catch (Exception e){
                e.printStackTrace();
            }


        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field text is sent as typed, with no trimming or checks.
                mShankaNirasanPresenter.submitQuery(userModel.getUserId(),
                        edtName.getText().toString(),
                        edtMobile.getText().toString(),
                        edtEmail.getText().toString(),
                        edtMessage.getText().toString());
            }
        });


    }

    @Override
    public void showResponseData(Entity response) {
        Toast.makeText(this,""+response.getMessage(),Toast.LENGTH_SHORT).show();
        // finish() only marks the activity to close, so the startActivity call after it still
        // runs.
        finish();
        startActivity(new Intent(this,DashboardActivity.class));

    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this,""+ msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
