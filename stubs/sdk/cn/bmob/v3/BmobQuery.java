// Stand-in for the cloud database's query, part of the small working replacement (see Bmob): the
// rows of the listener's row class (its table) whose columns equal every addWhereEqualTo value, in
// the order they were saved, as new objects. A stand-in, written from the callers; the listener is
// called at once, or, while a test sets answerLater, later on the main thread as the cloud answers.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.BmobCallback2;
import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {
    /** Off by default. A test sets it to have the rows read when asked and handed over later, on the main thread. */
    public static boolean answerLater;

    private final Map<String, Object> equalTo = new LinkedHashMap<>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        BmobCallback2<List<T>, BmobException> callback = listener;
        // The row class is the type argument of the listener's class, e.g. FindListener<Gold>.
        Type type = listener.getClass().getGenericSuperclass();
        Type rowType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (!(rowType instanceof Class)) {
            callback.done(null, new BmobException("the row class is not given by the listener's type"));
            return;
        }
        Class<T> rowClass = (Class<T>) rowType;
        List<T> found = new ArrayList<>();
        synchronized (Bmob.class) {
            JSONArray rows = Bmob.table(rowClass);
            for (int i = 0; i < rows.length(); i++) {
                if (matches(rows.optJSONObject(i))) found.add(BmobObject.fromRow(rows.optJSONObject(i), rowClass));
            }
        }
        if (answerLater) {
            new Handler(Looper.getMainLooper()).post(() -> callback.done(found, null));
        } else {
            callback.done(found, null);
        }
    }

    private boolean matches(JSONObject row) {
        for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
            Object stored = row.opt(condition.getKey());
            Object wanted = condition.getValue();
            if (wanted == null ? stored != null : stored == null || !String.valueOf(stored).equals(String.valueOf(wanted))) {
                return false;
            }
        }
        return true;
    }
}
