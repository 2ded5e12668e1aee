/*
 * Shared Retrofit callback for every presenter. It ends the view's loading state first. Then it
 * either hands a usable body to the subclass through onData, or turns the problem into one error
 * string for showError.
 */
package com.jalvanix.vilasguruji.presenters;

import com.jalvanix.vilasguruji.models.responses.Entity;
import com.jalvanix.vilasguruji.views.MVPView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a reply to the presenter, and a failure or a refusal (an error status whose body carries
 * the server's message) to the view's showError. Either way the view's loading ends first.
 */
abstract class ApiCallback<T> implements Callback<T> {
    private final MVPView view;

    ApiCallback(MVPView view) {
        this.view = view;
    }

    abstract void onData(T response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        view.hideLoading();
        // A 2xx status with an empty body is treated as a refusal, so onData never receives null.
        if (response.isSuccessful() && response.body() != null) {
            onData(response.body());
            return;
        }
        String message = response.message();
        try {
            // A 400 with body {"message":"x"} shows x; a missing or non-JSON body throws here, and
            // the HTTP reason phrase is kept.
            Entity error = new Gson().fromJson(response.errorBody().charStream(), Entity.class);
            if (error != null && error.getMessage() != null) {
                message = error.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.showError(message);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        view.hideLoading();
        view.showError(t.getMessage());
    }
}
