/*
 * Submits a user's question with contact details and passes the server's plain Entity reply back
 * to the view; the reply's message is its only content.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.ShankaNirasanContract;
import com.jalvanix.vilasguruji.models.responses.Entity;

public class ShankaNirasanPresenter implements ShankaNirasanContract.ShankaNirasanOps {
    private final ShankaNirasanContract.ShankaNirasanResponseView view;

    public ShankaNirasanPresenter(ShankaNirasanContract.ShankaNirasanResponseView view) {
        this.view = view;
    }

    @Override
    public void submitQuery(String userId, String name, String contactNo, String emailId, String description) {
        view.showLoading();
        // The reply type is the bare Entity, so a success carries nothing beyond message, and a
        // refusal still reaches showError through ApiCallback.
        ApiClient.create(ShankaNirasanContract.ShankaNirasanAPI.class).submitQuery(userId, name, contactNo, emailId, description).enqueue(new ApiCallback<Entity>(view) {
            @Override
            void onData(Entity response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(Entity response) {
        view.showResponseData(response);
    }
}
