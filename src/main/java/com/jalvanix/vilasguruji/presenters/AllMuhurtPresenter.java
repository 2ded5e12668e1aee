/*
 * Loads one page of muhurts for a category and language and gives the view the list from the
 * reply.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.MuhurtContract;
import com.jalvanix.vilasguruji.models.responses.MuhurtResponse;

public class AllMuhurtPresenter implements MuhurtContract.MuhurtOps {
    private final MuhurtContract.MuhurtView view;

    public AllMuhurtPresenter(MuhurtContract.MuhurtView view) {
        this.view = view;
    }

    @Override
    public void getAllMuhurt(String category, String pageNo, String lang) {
        view.showLoading();
        // pageNo is sent as a string, and the presenter keeps no page state, so tracking and
        // merging pages is left to the view.
        ApiClient.create(MuhurtContract.MuhurtAPI.class).getAllMuhurt(category, pageNo, lang).enqueue(new ApiCallback<MuhurtResponse>(view) {
            @Override
            void onData(MuhurtResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(MuhurtResponse response) {
        view.showMuhurts(response.getMuhurts());
    }
}
