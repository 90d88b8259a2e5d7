/*
 * ApiClient.request calls one of the two methods once per request, with -1 as the code when no
 * answer arrived.
 */
package com.rennoto.pipeffect.api;

/**
 * Receives the answer of an ApiClient request: the status code and body, or a failure.
 */
public interface AppListListener {
    void onResponse(int code, String body);

    void onError(int code, String message);
}
