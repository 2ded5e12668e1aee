/*
 * Reply of the puja list call: the pujas array, or null when the field is absent.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;

import java.util.List;

public class AllPujaListResponse extends Entity {
    private List<AllPujaModel> pujas;

    public List<AllPujaModel> getPujas() {
        return pujas;
    }
}
