/*
 * Starts a background attribution request for a deep link, handing the thread the link text and a
 * callback built from a map and a weakly held context; results reach a single listener kept in a
 * static field.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Deep-link attribution. */
public class AppsFlyerLib {
    static AppsFlyerConversionListener ˏॱ;

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        ˏॱ = listener;
    }

    public void sendDeepLinkData(Context context, Uri link) {
        Map<String, String> map = new HashMap<>();
        map.put("link", link.toString());
        new s(link.toString(), new AppsFlyerLib$1(this, map, new WeakReference<>(context))).start();
    }

    static void access$2500(Map<String, String> map) {
        // With no listener registered, the result is dropped.
        if (ˏॱ != null) {
            ˏॱ.onAppOpenAttribution(map);
        }
    }

    static void access$800(Context context, String key, String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
