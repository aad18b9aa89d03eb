// Stand-in for the cloud database's row base class, part of the small working replacement (see
// Bmob): save() stores a new row of the subclass's table with a new objectId, update(..) changes a
// stored row's set fields. A row's columns are the fields of its class, read and written by
// reflection. A stand-in, written from the callers; listeners are called at once.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.BmobCallback1;
import cn.bmob.v3.listener.BmobCallback2;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject {
    /**
     * Unlike the Bmob SDK's base class, no createdAt or updatedAt is kept; objectId is the only
     * column added here.
     */
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    /** Stores this object as a new row; the listener gets the new objectId. */
    public void save(SaveListener<String> listener) {
        synchronized (Bmob.class) {
            objectId = Bmob.nextObjectId();
            Bmob.table(getClass()).put(toRow(this));
            Bmob.store();
        }
        BmobCallback2<String, BmobException> callback = listener;
        callback.done(objectId, null);
    }

    /** Copies this object's set (non-null) fields into the stored row objectId. */
    public void update(String objectId, UpdateListener listener) {
        BmobException error = null;
        synchronized (Bmob.class) {
            JSONObject row = find(Bmob.table(getClass()), objectId);
            if (row == null) {
                error = new BmobException("object not found for " + objectId);
            } else {
                JSONObject changes = toRow(this);
                changes.remove("objectId");
                for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Bmob.put(row, key, changes.opt(key));
                }
                Bmob.store();
            }
        }
        BmobCallback1<BmobException> callback = listener;
        callback.done(error);
    }

    private static JSONObject find(JSONArray rows, String objectId) {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optString("objectId").equals(objectId)) return rows.optJSONObject(i);
        }
        return null;
    }

    /** The columns of a row class: its own and inherited instance fields, this class's included. */
    private static List<Field> fields(Class<?> rowClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = rowClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The row of an object: its non-null fields. */
    static JSONObject toRow(Object object) {
        JSONObject row = new JSONObject();
        try {
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                if (value != null) Bmob.put(row, field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return row;
    }

    /** A new object of the row class holding a stored row's values. */
    static <T> T fromRow(JSONObject row, Class<T> rowClass) {
        try {
            T object = rowClass.newInstance();
            for (Field field : fields(rowClass)) {
                Object value = row.opt(field.getName());
                if (value != null && value != JSONObject.NULL) field.set(object, value(value, field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object value(Object stored, Class<?> type) {
        if (type == String.class) return String.valueOf(stored);
        if (type == boolean.class || type == Boolean.class) return stored;
        Number number = (Number) stored;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        return number.doubleValue();
    }
}
