// Stand-in for Fast Android Networking: a request sent with okhttp3, answer parsed with Gson, written for this project.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {

    /**
     * System property naming the server every request goes to instead of the host in the code,
     * e.g. "http://127.0.0.1:8765". Unset: every request fails with connectionError.
     */
    public static final String SERVER_PROPERTY = "quatebex.server";

    private static final OkHttpClient SHARED_CLIENT = new OkHttpClient();
    protected static final Gson GSON = new Gson();

    protected final String method; // "GET", "POST" or "UPLOAD" (multipart POST)
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<String, String>();
    protected final Map<String, String> bodyParameters = new LinkedHashMap<String, String>();
    protected final Map<String, String> multipartParameters = new LinkedHashMap<String, String>();
    protected final Map<String, File> multipartFiles = new LinkedHashMap<String, File>();
    protected OkHttpClient client;

    protected ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Keeps the path (even a leading "//") and query of url, replaces scheme, host and port. */
    static String redirect(String url) throws ANError {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            throw new ANError(ANError.CONNECTION_ERROR, 0, null,
                    new IOException("no server: system property " + SERVER_PROPERTY + " is not set"));
        }
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(end);
    }

    /** Fields of an object (or entries of a Map) as strings: non-null top-level primitives only. */
    protected static Map<String, String> toStringMap(Object object) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        JsonElement tree = GSON.toJsonTree(object);
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    map.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return map;
    }

    protected static void putIfValue(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private Request buildRequest() throws ANError {
        // Unlike the library, which calls the url as given, the request goes to the server named
        // by SERVER_PROPERTY, so a missing property fails here before any network call.
        Request.Builder builder = new Request.Builder().url(redirect(url));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.addHeader(h.getKey(), h.getValue());
        }
        if ("GET".equals(method)) {
            return builder.get().build();
        }
        RequestBody body;
        if ("UPLOAD".equals(method)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : multipartParameters.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : multipartFiles.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                multipart.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(
                        MediaType.parse(type != null ? type : "application/octet-stream"), f.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : bodyParameters.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        return builder.post(body).build();
    }

    /** Sends the request on the current thread; returns the open answer when it is 2xx. */
    private Response send() throws ANError {
        Request request = buildRequest();
        Response response = null;
        try {
            response = (client != null ? client : SHARED_CLIENT).newCall(request).execute();
            if (response.isSuccessful()) {
                return response;
            }
            String text = response.body() != null ? response.body().string() : "";
            throw new ANError(ANError.RESPONSE_FROM_SERVER_ERROR, response.code(), text, null);
        } catch (IOException e) {
            throw new ANError(ANError.CONNECTION_ERROR, 0, null, e);
        } finally {
            if (response != null && !response.isSuccessful()) {
                response.close();
            }
        }
    }

    /** Runs the call on the current thread; returns {HTTP status, body text} of a 2xx answer. */
    private Object[] execute() throws ANError {
        Response response = send();
        try {
            return new Object[] {response.code(), response.body() != null ? response.body().string() : ""};
        } catch (IOException e) {
            throw new ANError(ANError.CONNECTION_ERROR, 0, null, e);
        } finally {
            response.close();
        }
    }

    /** Runs the call on the current thread and writes the body of a 2xx answer to file. */
    protected void executeForFile(File file) throws ANError {
        Response response = send();
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                sink.writeAll(response.body().source());
            } finally {
                sink.close();
            }
        } catch (IOException e) {
            throw new ANError(ANError.CONNECTION_ERROR, 0, null, e);
        } finally {
            response.close();
        }
    }

    /** Runs the call on the current thread; the answer parsed by Gson (String.class: the raw text). */
    protected <T> T executeForObject(Class<T> type) throws ANError {
        Object[] answer = execute();
        String text = (String) answer[1];
        if (type == String.class) {
            return type.cast(text);
        }
        T result = null;
        JsonParseException failure = null;
        try {
            result = GSON.fromJson(text, type);
        } catch (JsonParseException e) {
            failure = e;
        }
        if (result == null) {
            throw new ANError(ANError.PARSE_ERROR, (Integer) answer[0], text, failure);
        }
        return result;
    }

    /** Runs the call on a background thread; the listener is called on the main looper. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each call gets a fresh daemon thread here, where the library queues requests on its own
        // executor; nothing in this code limits how many run at once.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Object[] answer = null;
                try {
                    answer = execute();
                    final JSONObject json = new JSONObject((String) answer[1]);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(json);
                        }
                    });
                } catch (ANError e) {
                    deliverError(main, listener, e);
                } catch (JSONException e) {
                    deliverError(main, listener,
                            new ANError(ANError.PARSE_ERROR, (Integer) answer[0], (String) answer[1], e));
                }
            }
        }, "ANRequest");
        thread.setDaemon(true);
        thread.start();
    }

    private static void deliverError(Handler main, final JSONObjectRequestListener listener, final ANError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /** Builder returned by AndroidNetworking.post. */
    public static class PostRequestBuilder {

        private final ANRequest request;

        public PostRequestBuilder(String url) {
            request = new ANRequest("POST", url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            putIfValue(request.bodyParameters, key, value);
            return this;
        }

        /**
         * The tag is ignored here; in the library it lets AndroidNetworking cancel requests by
         * tag.
         */
        public PostRequestBuilder setTag(Object tag) {
            return this;
        }

        /**
         * Priority is ignored here; the library uses it to order requests waiting for its
         * executor.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }
}
