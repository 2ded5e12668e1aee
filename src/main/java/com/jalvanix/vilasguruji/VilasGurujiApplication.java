/*
 * Application entry point: it sets up FCMHelper once per process, before any screen starts.
 */
package com.jalvanix.vilasguruji;

import android.app.Application;

import com.jalvanix.vilasguruji.helpers.FCMHelper;

public class VilasGurujiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FCMHelper.init(this);
    }
}
