/*
 * Serves the app list and an icon over HTTP on the loopback address, so that the app's real
 * requests can be tested. The constructor starts the server on a free port and points
 * AppConfig.appListServer at it. answerList changes the list answer at any time, apps builds a
 * list body whose icon and privacy URLs point back at this server, and close stops it.
 */
package com.rennoto.pipeffect.Activities;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.rennoto.pipeffect.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A test's own app-list server on loopback: it answers the list path with what answerList sets
 * and "/icon.png" with a small PNG. AppConfig.appListServer points at it from its start on.
 */
final class AppListServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * volatile because the server's own threads read these fields while the test thread sets them
     * through answerList.
     */
    private volatile int listStatus = 200;
    private volatile String listBody = "";

    AppListServer() throws IOException {
        // Port 0 lets the system pick a free port; base reads the port it got.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/samplestudio_splash/263/2",
                exchange -> answer(exchange, listStatus, listBody.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/icon.png", exchange -> answer(exchange, 200, icon()));
        server.start();
        AppConfig.appListServer = base();
    }

    void answerList(int status, String body) {
        listStatus = status;
        listBody = body;
    }

    String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The list JSON of apps named by the given names, with links "market://details?id=" + name. */
    String apps(String... names) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (String name : names) {
            // The opening {"data":[ is 9 characters long, so every entry except the first gets a
            // comma before it. Names go in unescaped, so they must not contain quotes or
            // backslashes.
            json.append(json.length() > 9 ? "," : "").append("{\"app_name\":\"").append(name)
                    .append("\",\"app_link\":\"market://details?id=").append(name)
                    .append("\",\"app_icon\":\"").append(base()).append("icon.png")
                    .append("\",\"account_link\":\"market://search?q=pub:").append(name)
                    .append("\",\"privacy_policy\":\"").append(base()).append("privacy.html\"}");
        }
        return json.append("]}").toString();
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        // A body length of 0, as with an empty list body, makes HttpServer send the answer
        // chunked; closing the stream below ends the exchange.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] icon() {
        // An 8×8 magenta bitmap, compressed to PNG again for each request.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Override
    public void close() {
        // Stops at once; later requests to the port fail to connect, while AppConfig.appListServer
        // still names it.
        server.stop(0);
    }
}
