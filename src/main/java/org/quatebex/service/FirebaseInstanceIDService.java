/*
 * Keeps the device's Firebase messaging token registered with the backend. On refresh, the token
 * is saved in the quatebex_pref preferences with isTokenSentToServer set to false.
 * RegisterDeviceForFCM then posts it with the stored user id and sets that flag to true only when
 * the server replies with a JSON object.
 */
package org.quatebex.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.json.JSONObject;

import org.quatebex.data.prefs.AppPreferencesHelper;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("notification", "refreshedToken received");
        // The flag is cleared before the request is sent, so it stays false unless the post below
        // succeeds.
        SharedPreferences.Editor editor = getSharedPreferences("quatebex_pref", MODE_PRIVATE).edit();
        editor.putString("FCM_Token", token);
        editor.putBoolean("isTokenSentToServer", false);
        editor.apply();

        RegisterDeviceForFCM(this,token);
    }


    /**
     * Register device for FCM.
     *
     * @param context the context
     * @param refreshedToken the refreshed token
     */
    public static void RegisterDeviceForFCM(Context context, String refreshedToken) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("quatebex_pref", MODE_PRIVATE);
        // When no user id is stored, the default -1 is used and sent as the string "-1".
        Long userId = sharedPreferences.getLong(AppPreferencesHelper.PREF_KEY_CURRENT_USER_ID,-1);
        // The request is asynchronous, so this method returns before the server answers and the
        // flag is updated later in the listener.
        AndroidNetworking.post("https://apiapp.example/apps/edu/index.php/admin/notification/registerDevice")
                .addBodyParameter("token", refreshedToken)
                .addBodyParameter("user_id", String.valueOf(userId))
                .setTag("fcm")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        sharedPreferences.edit().putBoolean("isTokenSentToServer",true).apply();
                    }
                    @Override
                    public void onError(ANError error) {
                    }
                });

    }
}
