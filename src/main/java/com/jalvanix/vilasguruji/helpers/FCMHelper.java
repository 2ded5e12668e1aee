/*
 * Keeps one shared instance that holds the latest FCM token and sends it to the server through
 * UpdateGCMPresenter. SharedPrefsHelper records the last token seen and whether it was confirmed
 * as synced. init supplies the context and setFcmToken supplies the token; each then tries a sync,
 * so nothing is sent until both have run, in either order. A token is sent only when it differs
 * from the saved one or its last send was not confirmed. The presenter's callbacks then update the
 * synced flag.
 */
package com.jalvanix.vilasguruji.helpers;

import android.content.Context;
import android.util.Log;

import com.jalvanix.vilasguruji.contracts.UpdateGCMTokenContract;
import com.jalvanix.vilasguruji.presenters.MainPresenter;
import com.jalvanix.vilasguruji.presenters.UpdateGCMPresenter;
import com.jalvanix.vilasguruji.utils.Utilities;

public class FCMHelper implements UpdateGCMTokenContract.UpdateGCMView {


    private Context mContext;
    private static final String TAG = "FCMHelper";
    private static FCMHelper fcmHelper;

    public static void init(Context context) {
        if (fcmHelper == null) {
            fcmHelper = new FCMHelper();
        }
        // The context is replaced on every init call, even when the instance already exists.
        fcmHelper.mContext = context;
        fcmHelper.syncToken();
    }

    private FCMHelper() {
    }

    public static FCMHelper getInstance() {
        if (fcmHelper == null) {
            fcmHelper = new FCMHelper();
        }
        return fcmHelper;
    }

    private String fcmToken;

    public void setFcmToken(String fcmToken) {
        // An empty token is ignored, so the previous token stays in use and no sync is attempted.
        if (Utilities.isEmpty(fcmToken)) {
            return;
        }
        this.fcmToken = fcmToken;
        syncToken();
    }

    public void syncToken() {
        // The presenter is created here, which guarantees it exists before saveToken, the only
        // place that uses it.
        if (updateGCMPresenter == null) {
            updateGCMPresenter = new UpdateGCMPresenter(this);
        }

        try {
            if (null == mContext) {
                return;
            }

            Log.d(TAG, "syncToken() fcmToken:" + fcmToken);

            String savedToken = SharedPrefsHelper.getInstance(mContext).getStringVal("FCM_TOKEN");

            if (Utilities.isEmpty(fcmToken)) {
                return;
            }

            // If the token matches the saved one, it is resent only when the last attempt was not
            // confirmed. A new token is saved first, then sent.
            if (savedToken.equalsIgnoreCase(fcmToken)) {
                if (!SharedPrefsHelper.getInstance(mContext).getBooleanVal("FCM_TOKEN_SYNCED")) {
                    saveToken(fcmToken);
                }
            } else {
                SharedPrefsHelper.getInstance(mContext).saveStringVal("FCM_TOKEN", fcmToken);
                saveToken(fcmToken);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private UpdateGCMPresenter updateGCMPresenter;

    private void saveToken(String fcmToken) {
        if (fcmToken == null) {
            return;
        }
        try {
            // When the device is offline nothing is sent and the synced flag is left as is, so a
            // later syncToken will try again.
            String customerId = MainPresenter.getInstance().getCustomerDetails().getUserId();
            if (Utilities.isOnline(mContext)) {
                updateGCMPresenter.updateToken(Utilities.getString(customerId), "2", fcmToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateGCMView(String result) {
        try {
            // Boolean.parseBoolean stores true only for the text "true", ignoring case; any other
            // reply is stored as not synced.
            SharedPrefsHelper.getInstance(mContext).saveBooleanVal("FCM_TOKEN_SYNCED", Boolean.parseBoolean(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String errorCode) {
        try {
            // A failed update marks the token as not synced, so the next syncToken resends it even
            // if it is unchanged.
            SharedPrefsHelper.getInstance(mContext).saveBooleanVal("FCM_TOKEN_SYNCED", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        //empty
    }

    public String getFcmToken() {
        return fcmToken;
    }
}
