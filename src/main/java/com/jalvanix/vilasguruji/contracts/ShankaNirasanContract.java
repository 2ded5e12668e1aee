/*
 * Contract for submitting a user's query form. The ops side forwards user id, name, contact
 * number, email and description to the API as a form POST. It receives a plain Entity and passes
 * that same object on to the view.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.responses.Entity;
import com.jalvanix.vilasguruji.views.MVPView;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ShankaNirasanContract {
    public interface ShankaNirasanOps {
        void submitQuery(String userId,
                         String name,
                         String contactNo,
                         String emailId,
                         String description);

        /**
         * There is no dedicated response type; the bare Entity that comes back is forwarded to the
         * view as is.
         */
        void onDataReceived(Entity shankaNirasanResponse);
    }

    public interface ShankaNirasanResponseView extends MVPView {
        void showResponseData(Entity shankaNirasanResponse);
    }

    public interface ShankaNirasanAPI {
        /**
         * The fields are sent as an application/x-www-form-urlencoded body; note that contactNo is
         * posted under the key mobile, not contactNo.
         */
        @FormUrlEncoded
        @POST("api/submit_query.php")
        Call<Entity> submitQuery(@Field("userId") String userId,
                                 @Field("name") String name,
                                 @Field("mobile") String contactNo,
                                 @Field("emailId") String emailId,
                                 @Field("description") String description);

    }
}
