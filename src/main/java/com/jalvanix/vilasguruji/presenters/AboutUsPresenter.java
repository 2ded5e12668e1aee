/*
 * Fetches about-us data for a language and passes only its aboutUs part to the view. The view
 * shows loading first, and ApiCallback hides it and routes any error to showError.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.AboutUsContract;
import com.jalvanix.vilasguruji.models.responses.AboutUsResponse;

public class AboutUsPresenter implements AboutUsContract.AboutUsOps {
    private final AboutUsContract.AboutUsView view;

    public AboutUsPresenter(AboutUsContract.AboutUsView view) {
        this.view = view;
    }

    @Override
    public void getAboutUsData(String lang) {
        view.showLoading();
        ApiClient.create(AboutUsContract.AboutUsAPI.class).getAboutUsData(lang).enqueue(new ApiCallback<AboutUsResponse>(view) {
            @Override
            void onData(AboutUsResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(AboutUsResponse response) {
        // Runs on the main thread, because ApiClient posts callbacks there, so the view can touch
        // widgets.
        view.showAboutUs(response.getAboutUs());
    }
}
