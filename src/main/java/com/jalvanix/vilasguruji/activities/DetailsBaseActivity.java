package com.jalvanix.vilasguruji.activities;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the detail screens opened from the dashboard. It gives their views the loading and
 * error handling of MVPView; a screen may override it.
 */
public class DetailsBaseActivity extends AppCompatActivity {

    public void showLoading() {

    }

    public void hideLoading() {

    }

    public void showError(String error) {
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }
}
