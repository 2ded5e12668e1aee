/*
 * Shared base screen: the loading calls do nothing unless a screen overrides them, and an error
 * becomes a short toast.
 */
package com.jalvanix.vilasguruji.activities;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's inner screens. It gives their views MVPView's loading and error handling,
 * the error shown as a toast; a screen may override it.
 */
public class DetailsBaseActivity extends AppCompatActivity {

    public void showLoading() {

    }

    public void hideLoading() {

    }

    public void showError(String error) {
        // Prefixing with "" turns a null error into the text "null" rather than passing null to
        // the toast.
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }
}
