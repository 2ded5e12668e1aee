/*
 * Contract for home-screen data. The ops side requests it by language, receives a
 * DashboardResponse, and gives the view the ShubhDivasModel list to display.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.ShubhDivasModel;
import com.jalvanix.vilasguruji.models.responses.DashboardResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class DashboardDataContract {
    public interface DashboardDataOps {
        void getAllDashboardData(String lang);
        void onDataReceived(DashboardResponse dashboardResponse);
    }
    public interface DashboardDataView extends MVPView {
        void showDashboardData(List<ShubhDivasModel> shubhdivasData);
    }

    public interface DashboardDataAPI {
        /**
         * The Java method name differs from the server path, so renaming either side does not
         * affect the other.
         */
        @GET("api/get_home_data.php")
        Call<DashboardResponse> getAllDashboardData(@Query("lang")String lang);
    }

}
