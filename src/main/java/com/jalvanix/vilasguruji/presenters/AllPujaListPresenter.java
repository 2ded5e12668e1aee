/*
 * Fetches the list of all pujas in a language and hands the pujas list to showAllPujaList.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.AllPujaContract;
import com.jalvanix.vilasguruji.models.responses.AllPujaListResponse;

public class AllPujaListPresenter implements AllPujaContract.AllPujaListOps {
    private final AllPujaContract.AllPujaListView view;

    public AllPujaListPresenter(AllPujaContract.AllPujaListView view) {
        this.view = view;
    }

    @Override
    public void getAllPujaList(String lang) {
        view.showLoading();
        // A new service proxy is made for each call, while the Retrofit client behind it is
        // shared.
        ApiClient.create(AllPujaContract.AllPujaListAPI.class).getAllPujaList(lang).enqueue(new ApiCallback<AllPujaListResponse>(view) {
            @Override
            void onData(AllPujaListResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(AllPujaListResponse response) {
        // If the reply has no pujas field, the view receives null rather than an empty list.
        view.showAllPujaList(response.getPujas());
    }
}
