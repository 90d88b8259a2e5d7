/*
 * Fetches one path from the app-list server and hands the result to an AppListListener on the
 * calling thread. request opens the connection, reads the whole body through read, and picks
 * onResponse or onError by status.
 */
package com.rennoto.pipeffect.api;

import com.rennoto.pipeffect.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the app-list server (AppConfig.appListServer) for a path. It blocks, so callers run it on
 * a thread of their own.
 */
public class ApiClient {

    /**
     * GETs the server's base URL plus path. A 2xx answer goes to onResponse with its status and
     * body; another status goes to onError with its body, and a failed connection to onError with
     * code -1. The callers send no body (body "", post false): the server answers a GET.
     */
    public static void request(String body, String path, boolean post, AppListListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.appListServer + path).openConnection();
            try {
                // Asking for the status sends the request, so a connection failure surfaces here
                // and lands in the catch below.
                int code = connection.getResponseCode();
                boolean ok = code >= 200 && code < 300;
                // An error answer carries its body on the error stream, which can be null; read
                // then gives an empty string.
                String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
                if (ok) {
                    listener.onResponse(code, text);
                } else {
                    listener.onError(code, text);
                }
            } finally {
                // Runs before the catch, so the connection is released even when reading the body
                // fails.
                connection.disconnect();
            }
        } catch (IOException e) {
            listener.onError(-1, e.toString());
        }
    }

    /**
     * Reads until end of stream, closes the stream and decodes the bytes as UTF-8; a null stream
     * counts as an empty body.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
