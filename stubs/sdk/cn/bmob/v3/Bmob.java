// Stand-in for the cloud database's entry point and, behind it, a small working replacement of the
// cloud tables: rows kept on this device, per table (the row class's simple name), in process
// memory and, once initialize(..) was given a context, in a JSON file in the app's files dir.
// A stand-in, written from the callers; no server is reached.
package cn.bmob.v3;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Bmob {
    private static JSONObject tables = new JSONObject();
    private static long lastId;
    private static File file;

    /** Opens this device's tables (the file of an earlier run, if there is one). */
    public static synchronized void initialize(Context context, String applicationId) {
        // applicationId goes unused here; the Bmob SDK uses it to identify the app to its cloud.
        file = new File(context.getFilesDir(), "bmob-tables.json");
        tables = new JSONObject();
        lastId = 0;
        if (!file.exists()) return;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject saved = new JSONObject(bytes.toString("UTF-8"));
            tables = saved.getJSONObject("tables");
            lastId = saved.getLong("lastId");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** The rows of a table; the array is the stored one. */
    static synchronized JSONArray table(Class<?> rowClass) {
        JSONArray rows = tables.optJSONArray(rowClass.getSimpleName());
        if (rows == null) {
            rows = new JSONArray();
            put(tables, rowClass.getSimpleName(), rows);
        }
        return rows;
    }

    static synchronized String nextObjectId() {
        return String.format("%010d", ++lastId);
    }

    /** Writes the tables to the file, when there is one. */
    static synchronized void store() {
        if (file == null) return;
        JSONObject saved = new JSONObject();
        put(saved, "lastId", lastId);
        put(saved, "tables", tables);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(saved.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
