/*
 * Sends the five sign-up values to the server and answers the view with the reply's user, which
 * SignUpActivity then checks and stores.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.SignUpContract;
import com.jalvanix.vilasguruji.models.responses.SignUpResponse;

public class SignUpPresenter implements SignUpContract.SignUpOps {
    private final SignUpContract.SignUpView view;

    public SignUpPresenter(SignUpContract.SignUpView view) {
        this.view = view;
    }

    @Override
    public void userSignUp(String name, String emailId, String contactNo, String dob, String password) {
        view.showLoading();
        // dob arrives already reformatted by the activity; the presenter passes every value on
        // unchanged.
        ApiClient.create(SignUpContract.SignUpAPI.class).userSignUp(name, emailId, contactNo, dob, password).enqueue(new ApiCallback<SignUpResponse>(view) {
            @Override
            void onData(SignUpResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(SignUpResponse response) {
        // A reply without a user gives the view null.
        view.showSignUpResponseData(response.getUser());
    }
}
