/*
 * Contract for registering a new user. The ops side sends name, email, contact number, date of
 * birth and password as a form POST, receives a SignUpResponse, and gives the view the resulting
 * UserModel.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.models.responses.SignUpResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SignUpContract {

    public interface SignUpOps {

        /**
         * The five arguments are all Strings in the same order as the API method, so swapping two
         * at a call site compiles but posts the wrong values.
         */
        void userSignUp(String name,
                        String emailId,
                        String contactNo,
                        String dob,
                        String password);

        void onDataReceived(SignUpResponse signUpResponse);
    }

    public interface SignUpView extends MVPView {
        void showSignUpResponseData(UserModel userModel);
    }

    public interface SignUpAPI {
        /**
         * Form-encoded POST; contactNo goes out under the key contact, and dob is sent as given
         * with no format applied here.
         */
        @FormUrlEncoded
        @POST("api/sign_up.php")
        Call<SignUpResponse> userSignUp(@Field("name") String name,
                                        @Field("emailId") String emailId,
                                        @Field("contact") String contactNo,
                                        @Field("dob") String dob,
                                        @Field("password") String password
        );

    }
}
