/*
 * Sends a push token for a user and user type to the server and reports the reply's result to the
 * view.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.UpdateGCMTokenContract;

public class UpdateGCMPresenter implements UpdateGCMTokenContract.UpdateGCMOps {
    private final UpdateGCMTokenContract.UpdateGCMView view;

    public UpdateGCMPresenter(UpdateGCMTokenContract.UpdateGCMView view) {
        this.view = view;
    }

    @Override
    public void updateToken(String userId, String userTypeId, String token) {
        // The view receives showLoading, then hideLoading, and then either showUpdateGCMView or
        // showError.
        view.showLoading();
        ApiClient.create(UpdateGCMTokenContract.UpdateGCMAPI.class).updateToken(userId, userTypeId, token).enqueue(new ApiCallback<UpdateGCMTokenContract.UpdateGCMResponse>(view) {
            @Override
            void onData(UpdateGCMTokenContract.UpdateGCMResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(UpdateGCMTokenContract.UpdateGCMResponse response) {
        // Only getResult of the reply reaches the view.
        view.showUpdateGCMView(response.getResult());
    }
}
