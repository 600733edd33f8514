// Stand-in for Fast Android Networking (RxJava 2 flavour): a request as an Observable, written for this project.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

public class Rx2ANRequest extends ANRequest {

    private String dirPath;
    private String fileName;

    Rx2ANRequest(String method, String url) {
        super(method, url);
    }

    /** Performs the call on the subscribing thread when subscribed; errors are ANError. */
    public <T> Observable<T> getObjectObservable(final Class<T> type) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return executeForObject(type);
            }
        });
    }

    /**
     * Performs the GET on the subscribing thread when subscribed, writes the answer to
     * dirPath/fileName and emits that file's path once it is fully written; errors are ANError.
     */
    public Observable<String> getDownloadObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                File file = new File(dirPath, fileName);
                executeForFile(file);
                return file.getPath();
            }
        });
    }

    /** Builder returned by Rx2AndroidNetworking.download. */
    public static class DownloadBuilder {

        private final Rx2ANRequest request;

        DownloadBuilder(String url, String dirPath, String fileName) {
            request = new Rx2ANRequest("GET", url);
            request.dirPath = dirPath;
            request.fileName = fileName;
        }

        public Rx2ANRequest build() {
            return request;
        }
    }

    public static class Builder {

        private final Rx2ANRequest request;

        Builder(String method, String url) {
            request = new Rx2ANRequest(method, url);
        }

        /** Each non-null top-level field of the object (or entry of a Map) becomes a header. */
        public Builder addHeaders(Object headers) {
            request.headers.putAll(toStringMap(headers));
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            putIfValue(request.bodyParameters, key, value);
            return this;
        }

        /** Each non-null top-level field of the object (or entry of a Map) becomes a form field. */
        public Builder addBodyParameter(Object object) {
            request.bodyParameters.putAll(toStringMap(object));
            return this;
        }

        /** Replaces "{key}" in the url. */
        public Builder addPathParameter(String key, String value) {
            request.url = request.url.replace("{" + key + "}", String.valueOf(value));
            return this;
        }

        public Builder addMultipartFile(String key, File file) {
            request.multipartFiles.put(key, file);
            return this;
        }

        public Builder addMultipartParameter(String key, String value) {
            putIfValue(request.multipartParameters, key, value);
            return this;
        }

        public Builder setTag(Object tag) {
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient client) {
            request.client = client;
            return this;
        }

        public Builder setPriority(Priority priority) {
            return this;
        }

        /** Accepted and not used: the call runs on the thread that subscribes. */
        public Builder setExecutor(Executor executor) {
            return this;
        }

        public Rx2ANRequest build() {
            return request;
        }
    }
}
