/*
 * Changes the app language by rewriting the given context's resource configuration and the JVM
 * default locale.
 */
package com.jalvanix.vilasguruji.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Switches the context's resources to the language code ("en" or "mr"), so strings read
     * afterwards come in that language.
     */
    public static void setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Setting the process-wide default as well makes locale-aware formatting follow the chosen
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy of the current configuration, so other settings such as orientation are
        // kept.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
