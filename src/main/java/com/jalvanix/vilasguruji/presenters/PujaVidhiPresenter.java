/*
 * Fetches one puja's details by id and language, then passes the puja, its attributes and its
 * samagri to the view in a single call.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.PujaVidhiContract;
import com.jalvanix.vilasguruji.models.responses.PujaVidhiResponse;

public class PujaVidhiPresenter implements PujaVidhiContract.PujaVidhiOps {
    private final PujaVidhiContract.PujaVidhiView view;

    public PujaVidhiPresenter(PujaVidhiContract.PujaVidhiView view) {
        this.view = view;
    }

    @Override
    public void getPujaVidhiData(String pujaId, String lang) {
        view.showLoading();
        ApiClient.create(PujaVidhiContract.PujaVidhiAPI.class).getPujaVidhiData(pujaId, lang).enqueue(new ApiCallback<PujaVidhiResponse>(view) {
            @Override
            void onData(PujaVidhiResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(PujaVidhiResponse response) {
        // The three parts are passed as they are; any part missing from the JSON arrives as null.
        view.showPujaVidhiData(response.getPuja(), response.getAttributes(), response.getSamagri());
    }
}
