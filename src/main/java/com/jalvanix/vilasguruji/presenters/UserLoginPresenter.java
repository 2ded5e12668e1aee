/*
 * Drives a login: checkLogin shows the loading state and queues the id and password on a LoginAPI
 * from ApiClient. The reply's data go through onDataReceived, which always hands the view a
 * UserModel, never null.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.UserLoginContract;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.models.responses.LoginResponse;

public class UserLoginPresenter implements UserLoginContract.LoginOps {
    private final UserLoginContract.LoginView view;

    public UserLoginPresenter(UserLoginContract.LoginView view) {
        this.view = view;
    }

    @Override
    public void checkLogin(String userId, String password) {
        view.showLoading();
        // enqueue returns at once; the outcome reaches the view only through this callback, which
        // is also given the view.
        ApiClient.create(UserLoginContract.LoginAPI.class).checkLogin(userId, password).enqueue(new ApiCallback<LoginResponse>(view) {
            @Override
            void onData(LoginResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(LoginResponse response) {
        // A reply to wrong credentials holds no user: the view still hears of it, as a user without an id.
        view.showLoginUserData(response.getUser() != null ? response.getUser() : new UserModel());
    }
}
