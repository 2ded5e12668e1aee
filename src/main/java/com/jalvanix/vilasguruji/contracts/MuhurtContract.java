/*
 * Contract for a paged list of muhurts within one category. The ops side passes category, page and
 * language to the API, receives a MuhurtResponse, and hands its MuhurtModel list to the view.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.MuhurtModel;
import com.jalvanix.vilasguruji.models.responses.MuhurtResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MuhurtContract {
    public interface MuhurtOps {
        /**
         * The page number is a String and is sent unchanged as the page query parameter.
         */
        void getAllMuhurt(String category,String pageNo,String lang);
        void onDataReceived(MuhurtResponse muhurtResponse);
    }
    public interface MuhurtView extends MVPView {
        void showMuhurts(List<MuhurtModel> muhurtModelList);
    }

    public interface MuhurtAPI {
        /**
         * The path must match the server script's name exactly as written here.
         */
        @GET("api/get_muhurt_by_cateogry.php")
        Call<MuhurtResponse> getAllMuhurt(@Query("category") String category, @Query("page") String page,@Query("lang") String lang);

    }
}
