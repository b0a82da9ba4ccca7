package com.torvato.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.torvato.lib_base.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a url on its own thread and hands the body to the handler: what 1 with the body under
 * "msg", or what 0 when it could not be read.
 */
public class HttpService extends Thread {
    /**
     * The one setting for every server address the app reads: the server root, taken from the
     * system property "server.url", by default the stub server on this machine.
     */
    public static final String BASE_URL = System.getProperty("server.url", "http://localhost:8089/");

    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = handler.obtainMessage(0);
        try {
            Bundle data = new Bundle();
            data.putString("msg", get(url));
            message.setData(data);
            message.what = 1;
        } catch (IOException e) {
            e.printStackTrace();
        }
        handler.sendMessage(message);
    }

    /** Blocking GET of url's body as UTF-8 text; a status other than 200 is an IOException. */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return BaseUtils.readText(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
