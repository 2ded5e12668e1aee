/*
 * Declares the contract for loading shared reference data in one request: categories, units and
 * languages. The ops side calls the API with a language code, takes the AllDataResponse, and hands
 * the three lists to the view together.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.LanguageModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;
import com.jalvanix.vilasguruji.models.data_models.UnitModel;
import com.jalvanix.vilasguruji.models.responses.AllDataResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class AllDataContract {
    public interface AllDataOps {
        void getAllData(String lang);
        void onDataReceived(AllDataResponse allDataResponse);
    }

    public interface AllDataView extends MVPView {
        /**
         * All three lists arrive in one call, so a view can fill several pickers at once from a
         * single response.
         */
        void showAllData(List<MuhurtCategoryModel> muhurtCategoryModelList, List<UnitModel> units, List<LanguageModel> languages);
    }

    public interface AllDataAPI {
        @GET("api/get_all_data.php")
        Call<AllDataResponse> getAllData(@Query("lang") String lang);
    }

}
