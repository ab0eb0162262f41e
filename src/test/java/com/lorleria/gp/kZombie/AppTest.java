/*
 * Robolectric tests check the manifest's label and theme against app resources, meta-data string
 * lookup including an absent key, and the deep-link path end to end: success reaches the listener
 * and preferences, a bad link reaches the failure callback.
 */
package com.lorleria.gp.kZombie;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.appsflyer.*;
import com.telvevio.sdkdsmaincfgutils.TELVEVIOMainCfgUtils;
import java.util.Map;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestUsesTheAppResources() throws Exception {
        var pm = context.getPackageManager();
        var info = pm.getApplicationInfo(context.getPackageName(), 0);
        assertEquals(context.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void readsStringMetaData() {
        // A fresh Bundle leaves only the channel key, so missing has no entry.
        context.getApplicationInfo().metaData = new Bundle();
        context.getApplicationInfo().metaData.putString("channel", "store");
        assertEquals("", TELVEVIOMainCfgUtils.getStringObject(context, "missing"));
        assertEquals("store", TELVEVIOMainCfgUtils.getStringObject(context, "channel"));
    }

    @Test
    public void deepLinkAttributionIsSavedAndReported() throws Exception {
        // Callbacks arrive on the request thread, so the queue hands both maps and error strings
        // to the test thread.
        var answers = new LinkedBlockingQueue<Object>();
        var lib = new AppsFlyerLib();
        lib.registerConversionListener(context, new AppsFlyerConversionListener() {
            public void onAppOpenAttribution(Map<String, String> data) { answers.add(data); }
            public void onAttributionFailure(String error) { answers.add(error); }
        });
        // A test-resource URL lets the worker open local JSON instead of the network.
        String link = getClass().getResource("/link.json").toString();
        lib.sendDeepLinkData(context, Uri.parse(link));
        // On timeout poll returns null, so get throws and the test fails.
        assertEquals("mail", ((Map<?, ?>) answers.poll(10, TimeUnit.SECONDS)).get("pid"));
        String saved = context.getSharedPreferences("appsflyer-data", 0).getString("deeplinkAttribution", "");
        assertEquals("mail", new JSONObject(saved).getString("pid"));
        // No resource has this name, so opening it throws and the failure callback fires.
        lib.sendDeepLinkData(context, Uri.parse(link + ".missing"));
        assertTrue(answers.poll(10, TimeUnit.SECONDS) instanceof String);
    }
}
