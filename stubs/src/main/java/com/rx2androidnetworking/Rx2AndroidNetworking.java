// Stand-in for Fast Android Networking (RxJava 2 flavour): entry point for requests, written for this project.
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.Builder get(String url) {
        return new Rx2ANRequest.Builder("GET", url);
    }

    public static Rx2ANRequest.Builder post(String url) {
        return new Rx2ANRequest.Builder("POST", url);
    }

    /** Multipart POST. */
    public static Rx2ANRequest.Builder upload(String url) {
        return new Rx2ANRequest.Builder("UPLOAD", url);
    }

    /** GET whose answer is written to dirPath/fileName. */
    public static Rx2ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new Rx2ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
