/*
 * Lazily created singleton that keeps the current user in memory. Sign-up stores the user into it,
 * and it starts as a UserModel with all fields null.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.models.data_models.UserModel;

/**
 * Process-wide holder of the signed-in user. A guest is an empty UserModel.
 */
public class MainPresenter {
    private static MainPresenter mainPresenter;
    private UserModel customerDetails = new UserModel();

    private MainPresenter() {
    }

    public static MainPresenter getInstance() {
        if (mainPresenter == null) {
            mainPresenter = new MainPresenter();
        }
        return mainPresenter;
    }

    public UserModel getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(UserModel customerDetails) {
        // Replaces the whole user in memory only; SignUpActivity writes the preferences
        // separately.
        this.customerDetails = customerDetails;
    }
}
