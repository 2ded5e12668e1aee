/*
 * Contract for login: the ops side posts credentials, receives a LoginResponse, and gives the view
 * the logged-in UserModel.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.models.responses.LoginResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserLoginContract {
    public interface LoginOps {
        /**
         * The userId argument is posted under the form key username.
         */
        void checkLogin(String userId,String password);
        void onDataReceived(LoginResponse loginData);
    }
    public interface LoginView extends MVPView {
        void showLoginUserData(UserModel userModel);
    }
    public interface LoginAPI {
        /**
         * Form-encoded POST, so the password travels in the request body rather than the URL.
         */
        @FormUrlEncoded
        @POST("api/login.php")
        Call<LoginResponse> checkLogin(@Field("username") String userId, @Field("password") String password);
    }
}
