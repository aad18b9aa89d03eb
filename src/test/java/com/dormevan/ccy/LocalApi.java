/*
 * Test helpers around LocalApiServer. fresh starts the server and resets its data and two static
 * caches. login gets a token through the SMS captcha flow over plain HttpURLConnection. waitFor
 * drains the main looper in a loop until a condition holds. Tests call fresh first, then login,
 * then build activities and wait on their results.
 */
package com.dormevan.ccy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.dormevan.ccy.utils.click.UtilsFastAction;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/** Test support: the local API stand-in, a logged-in user, and waiting for answers on the main looper. */
public final class LocalApi {
    public static final String PHONE = "13800138000";

    private LocalApi() {
    }

    /**
     * Starts the stand-in (once per JVM) with fresh state. Statics of the app and its libraries outlive a test
     * while Robolectric's clock restarts: the double-tap guard's last taps and FileProvider's roots (under the
     * last test's data folder) are cleared.
     */
    public static void fresh() {
        LocalApiServer.start();
        LocalApiServer.reset();
        try {
            for (Field f : new Field[] {UtilsFastAction.class.getDeclaredField("lastTimes"),
                    FileProvider.class.getDeclaredField("sCache")}) {
                // Both fields are private static maps, hence setAccessible and get(null). If
                // either field is renamed, the test fails with an AssertionError.
                f.setAccessible(true);
                ((Map<?, ?>) f.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; the server answers on OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Uses a ten-second wall-clock deadline, not Robolectric's clock. Each round idles,
        // checks, then sleeps 10 ms so background answers can arrive.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs PHONE in on the server by SMS code and stores its token and phone as the login screen does. */
    public static String login() {
        String token = login(PHONE);
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        prefs.setToken(token);
        prefs.setPhoneNum(PHONE);
        return token;
    }

    /** Logs a phone in on the server only (e.g. a second user) and returns its token. */
    public static String login(String phone) {
        // The captcha request makes the server issue a code that smsCode reads back, so it must
        // come before the login call.
        call("POST", "captcha", "mobile=" + phone);
        String body = call("GET", "login?mobile=" + phone + "&captcha=" + LocalApiServer.smsCode(phone), null);
        // The token is the string in the JSON body's data field.
        return JSON.parseObject(body).getString("data");
    }

    /**
     * Sends one request and returns the whole body as UTF-8. Any failure becomes an
     * AssertionError, including an error status, which makes getInputStream throw.
     */
    private static String call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
            c.setRequestMethod(method);
            // no kept-alive connection: one to a server a test just stopped would still be answered for a moment
            c.setRequestProperty("Connection", "close");
            if (form != null) {
                // The form body is written URL-encoded; the caller passes the already-joined
                // string.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
