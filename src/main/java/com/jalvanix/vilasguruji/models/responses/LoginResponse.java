/*
 * Login reply: the user object next to Entity's message.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.UserModel;

public class LoginResponse extends Entity {
    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
