/*
 * Fetches a link's content on its own thread, parses it as one JSON object and passes its
 * top-level values as strings to a callback; any failure instead sends the exception's text to the
 * callback's other method.
 */
package com.appsflyer;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Attribution request for a link, on a thread of its own; the answer is a JSON object. */
final class s extends Thread {
    interface c {
        void ˊ(Map<String, String> map);

        void ˎ(String str);
    }

    private final String ˊ;
    private final c ˋ;

    s(String link, c callback) {
        this.ˊ = link;
        this.ˋ = callback;
    }

    @Override
    public final void run() {
        try (InputStream in = new URL(this.ˊ).openStream()) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            Map<String, String> map = new HashMap<>();
            json.keys().forEachRemaining(key -> map.put(key, json.optString(key)));
            this.ˋ.ˊ(map);
        } catch (Exception e) {
            // Both callbacks run on this worker thread.
            this.ˋ.ˎ(e.toString());
        }
    }
}
