/*
 * Builds Retrofit service proxies for the presenters from one cached client. The client is rebuilt
 * only when the api.base.url property no longer matches its base URL.
 */
package com.jalvanix.vilasguruji.presenters;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client that the presenters share. Its base URL is read at run time from the
 * system property api.base.url. Answers reach the presenters on the main thread.
 */
public class ApiClient {
    /**
     * Fallback base URL used when api.base.url is unset.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static Retrofit retrofit;

    /**
     * synchronized so two threads cannot build or swap the shared client at the same time.
     */
    public static synchronized <T> T create(Class<T> api) {
        String baseUrl = System.getProperty("api.base.url", DEFAULT_BASE_URL);
        // The same URL reuses the client; a changed property swaps in a new client for later calls
        // only.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        private final Handler mainHandler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper makes every onResponse and onFailure run
                            // on the UI thread, where views may be touched.
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit.create(api);
    }
}
