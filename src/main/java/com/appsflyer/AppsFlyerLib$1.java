/*
 * Callback that merges received attribution values into a held map, stores that map as JSON under
 * "deeplinkAttribution" through a weakly held context, then passes it to AppsFlyerLib. On failure
 * it stores the unmerged map and reports the message to the static listener, if one is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1 implements s.c {
    private Map<String, String> ˋ;
    private AppsFlyerLib ˎ;
    private WeakReference<Context> ॱ;

    AppsFlyerLib$1(AppsFlyerLib appsFlyerLib, Map<String, String> map, WeakReference<Context> weakReference) {
        this.ˎ = appsFlyerLib;
        this.ˋ = map;
        this.ॱ = weakReference;
    }

    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming keys overwrite existing entries with the same key.
        for (String str : map.keySet()) {
            this.ˋ.put(str, map.get(str));
        }
        ˋ(this.ˋ);
        AppsFlyerLib.access$2500(this.ˋ);
    }

    @Override
    public final void ˎ(String str) {
        // With no listener set, the failure path stores nothing.
        if (AppsFlyerLib.ˏॱ != null) {
            ˋ(this.ˋ);
            AppsFlyerLib.ˏॱ.onAttributionFailure(str);
        }
    }

    // Stores the attribution data as JSON if the context is still available.
    private void ˋ(Map<String, String> map) {
        // The context may already be collected; storage is then skipped.
        Context context = this.ॱ.get();
        if (context != null) {
            AppsFlyerLib.access$800(context, "deeplinkAttribution", new JSONObject(map).toString());
        }
    }
}
