/*
 * Loads the dashboard for a language and shows its list of shubh divas days; other fields of the
 * reply, such as message, are not passed on.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.contracts.DashboardDataContract;
import com.jalvanix.vilasguruji.models.responses.DashboardResponse;

public class DashboardPresenter implements DashboardDataContract.DashboardDataOps {
    private final DashboardDataContract.DashboardDataView view;

    public DashboardPresenter(DashboardDataContract.DashboardDataView view) {
        this.view = view;
    }

    @Override
    public void getAllDashboardData(String lang) {
        // Each call starts a new request: two quick calls give two replies and two
        // showDashboardData calls.
        view.showLoading();
        ApiClient.create(DashboardDataContract.DashboardDataAPI.class).getAllDashboardData(lang).enqueue(new ApiCallback<DashboardResponse>(view) {
            @Override
            void onData(DashboardResponse response) {
                onDataReceived(response);
            }
        });
    }

    @Override
    public void onDataReceived(DashboardResponse response) {
        view.showDashboardData(response.getShubhDivas());
    }
}
