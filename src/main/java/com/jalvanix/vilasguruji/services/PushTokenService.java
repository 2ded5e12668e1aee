/*
 * Every token Firebase reports, even a repeat or an empty one, is passed on unfiltered; any
 * skipping of such tokens happens inside FCMHelper.
 */
package com.jalvanix.vilasguruji.services;

import androidx.annotation.NonNull;

import com.jalvanix.vilasguruji.helpers.FCMHelper;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Hands each new push token to FCMHelper, which sends it to the server.
 */
public class PushTokenService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        FCMHelper.getInstance().setFcmToken(token);
    }
}
