/*
 * Contract for one puja's detail screen. The ops side fetches it by puja id and language and
 * receives a PujaVidhiResponse. The view then gets the puja itself, its attribute list and its
 * sahitya-samagri list in one call.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.PujaVidhiPujaModel;
import com.jalvanix.vilasguruji.models.data_models.PujaVidhiSahityaSamagriModel;
import com.jalvanix.vilasguruji.models.data_models.PujavidhiAttributesModel;
import com.jalvanix.vilasguruji.models.responses.PujaVidhiResponse;
import com.jalvanix.vilasguruji.views.MVPView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PujaVidhiContract {
    public interface PujaVidhiOps {
        void getPujaVidhiData(String pujaId,String lang);
        void onDataReceived(PujaVidhiResponse pujaVidhiResponse);
    }

    public interface PujaVidhiView extends MVPView {
        /**
         * The three arguments arrive together so the view can lay out the header, the attributes
         * and the material list in one pass.
         */
        void showPujaVidhiData(PujaVidhiPujaModel pujaVidhiPujaModel, List<PujavidhiAttributesModel> pujavidhiAttributesModelList, List<PujaVidhiSahityaSamagriModel> pujaVidhiSahityaSamagriModelList);
    }

    public interface PujaVidhiAPI {
        /**
         * Both pujaId and lang travel as query parameters on a GET, so a request is fully
         * described by its URL.
         */
        @GET("api/get_puja_details.php")
        Call<PujaVidhiResponse> getPujaVidhiData(@Query("pujaId") String pujaId,@Query("lang") String lang);
    }
}
