/*
 * Contract for the full puja list: the ops side sends a language-scoped GET, receives an
 * AllPujaListResponse, and passes its AllPujaModel entries to the view.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;
import com.jalvanix.vilasguruji.models.responses.AllPujaListResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class AllPujaContract {
    public interface AllPujaListOps {
        void getAllPujaList(String lang);
        void onDataReceived(AllPujaListResponse allPujaListResponse);
    }
    public interface AllPujaListView extends MVPView {
        void showAllPujaList(List<AllPujaModel> pujaModelList);
    }

    public interface AllPujaListAPI {
        /**
         * Only the language varies this request; there is no paging or filter parameter, so the
         * server returns every puja in one response.
         */
        @GET("api/get_all_puja.php")
        Call<AllPujaListResponse> getAllPujaList(@Query("lang") String lang);

    }
}
