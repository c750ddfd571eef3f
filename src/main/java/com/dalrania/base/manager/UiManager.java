/*
 * Starts an activity of the given class, copying each map entry into the intent as a typed extra.
 * The receiving page must read each extra with the getter matching the stored type, and starting
 * from a non-activity context adds the new-task flag.
 */
package com.dalrania.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转：map 中的每一项按值的类型放进 Intent 的 extra
 */
public class UiManager {

    public static void switcher(Context context, Class<?> cls) {
        // Same as passing a null map: the intent carries no extras.
        switcher(context, null, cls);
    }

    public static void switcher(Context context, Map<String, ?> map, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        // Starting an activity from an application or service context requires a new task,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // Null values are skipped, so the key is absent from the intent rather than present with
        // null.
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            // Unboxing selects the primitive overload, so the receiver reads this with getIntExtra
            // and a default.
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            // Any other value is stored as its string form, so the receiver must read it with
            // getStringExtra.
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
