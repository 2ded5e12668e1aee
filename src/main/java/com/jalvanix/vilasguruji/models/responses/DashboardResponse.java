/*
 * Dashboard reply; only the shubhDivas list is mapped, and it is null when the field is missing.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.ShubhDivasModel;

import java.util.List;

public class DashboardResponse extends Entity {
    private List<ShubhDivasModel> shubhDivas;

    public List<ShubhDivasModel> getShubhDivas() {
        return shubhDivas;
    }
}
