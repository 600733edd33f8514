// Stand-in for Fast Android Networking: entry point for callback-style requests, written for this project.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private static Context context;

    private AndroidNetworking() {
    }

    /** Keeps the application context; nothing else is needed. */
    public static void initialize(Context context) {
        AndroidNetworking.context = context.getApplicationContext();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
