/*
 * Requests categories, units and languages in one call for the given language, then spreads the
 * reply into the three arguments of showAllData.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.AllDataContract;
import com.jalvanix.vilasguruji.models.responses.AllDataResponse;

public class AllDataPresenter implements AllDataContract.AllDataOps {
    private final AllDataContract.AllDataView view;

    public AllDataPresenter(AllDataContract.AllDataView view) {
        this.view = view;
    }

    @Override
    public void getAllData(String lang) {
        // Loading starts before enqueue; ApiCallback ends it on success, refusal or failure, so
        // every call pairs one show with one hide.
        view.showLoading();
        ApiClient.create(AllDataContract.AllDataAPI.class).getAllData(lang).enqueue(new ApiCallback<AllDataResponse>(view) {
            @Override
            void onData(AllDataResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(AllDataResponse response) {
        view.showAllData(response.getCategories(), response.getUnits(), response.getLanguages());
    }
}
