/*
 * Contract for registering the device's push token with the server. The ops side sends user id,
 * user type and token, receives an UpdateGCMResponse, and passes its result string to the view.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.responses.Entity;
import com.jalvanix.vilasguruji.views.MVPView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class UpdateGCMTokenContract {
    public interface UpdateGCMOps{
        void updateToken(String userId,String userTypeId,String token);
        void onDataReceived(UpdateGCMResponse updateGCMResponse);
    }
    /**
     * result has no SerializedName, so Gson maps it from the JSON key result by field name.
     */
    public class UpdateGCMResponse extends Entity{
        String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
    public interface UpdateGCMView extends MVPView{
        void showUpdateGCMView(String result);
    }
    public interface UpdateGCMAPI{
        /**
         * Sent as a GET with all three values in the query string; the token parameter is named
         * fcmToken on the wire.
         */
        @GET("api/update_fcm_token.php")
        Call<UpdateGCMResponse> updateToken(@Query("userId") String userId,
                                            @Query("userTypeId") String userTypeId,
                                            @Query("fcmToken") String fcmToken);
    }
}
