/*
 * Defines the about-us screen's MVP roles: the ops side starts a fetch for a language and receives
 * the AboutUsResponse, and the view shows an AboutUsModel.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.AboutUsModel;
import com.jalvanix.vilasguruji.models.responses.AboutUsResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class AboutUsContract {
    public interface AboutUsOps {
        void getAboutUsData(String lang);
        void onDataReceived(AboutUsResponse aboutUsResponse);
    }
    public interface AboutUsView extends MVPView {
        void showAboutUs(AboutUsModel model);
    }

    public interface AboutUsAPI {
        /**
         * The relative path is resolved against the Retrofit base URL, and the language goes out
         * as the lang query parameter.
         */
        @GET("api/get_my_info.php")
        Call<AboutUsResponse> getAboutUsData(@Query("lang") String lang);
    }
}
