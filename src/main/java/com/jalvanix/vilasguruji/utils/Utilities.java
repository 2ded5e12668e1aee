/*
 * Small null-tolerant helpers for lists, strings, connectivity, email checks and text views. A
 * string counts as empty when it is null or only whitespace, and isValidEmail and
 * setDataAndVisibility build on that test.
 */
package com.jalvanix.vilasguruji.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class Utilities {

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, and a network that exists but is not
        // yet connected all give false.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getString(String value) {
        return value == null ? "" : value;
    }

    public static boolean isValidEmail(String email) {
        // isEmpty runs first, so null never reaches the matcher.
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows the text, or hides the view when there is none.
     */
    public static void setDataAndVisibility(TextView textView, String value) {
        // The text is set even when the view is then hidden, so a value of "  " is written but the
        // view goes GONE.
        textView.setText(value);
        textView.setVisibility(isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
