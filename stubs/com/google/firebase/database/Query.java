/*
 * Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): listens to a path of
 * the database file. A child listener gets each child of the path in key order, a value listener
 * the path's value, both on the main thread, as read when the listener was added.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class Query {

    /** The database's key order: keys that are 32-bit integers first, by value, then the others. */
    private static final Comparator<String> KEY_ORDER =
            Comparator.comparing(Query::asInteger, Comparator.nullsLast(Comparator.naturalOrder()))
                    .thenComparing(Comparator.naturalOrder());

    final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());

    Query(String path) {
        this.path = path;
    }

    public void keepSynced(boolean keepSynced) {
        // The file is the whole database: there is no local copy to keep in sync.
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        String previous = null;
        for (Map.Entry<String, JsonElement> child : children(read()).entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            final String previousChildName = previous;
            post(listener, () -> listener.onChildAdded(snapshot, previousChildName));
            previous = child.getKey();
        }
        return listener;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), read());
        post(listener, () -> listener.onDataChange(snapshot));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    private void post(Object listener, Runnable event) {
        handler.postAtTime(event, listener, SystemClock.uptimeMillis());
    }

    /** The value at this path in the database file, or null where there is none. */
    private JsonElement read() {
        String file = System.getProperty("firebase.database");
        if (file == null) {
            return null;
        }
        JsonElement node;
        try (Reader reader = new FileReader(file)) {
            node = JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new DatabaseException("Can't read the database file " + file, e);
        }
        for (String key : path.split("/")) {
            if (node != null && !key.isEmpty()) {
                node = children(node).get(key);
            }
        }
        return node;
    }

    /** A node's children by key; an array's are keyed by index, as the database stores them. */
    private static SortedMap<String, JsonElement> children(JsonElement node) {
        SortedMap<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof JsonArray) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.put(String.valueOf(i), array.get(i));
            }
        } else if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                children.put(child.getKey(), child.getValue());
            }
        }
        children.values().removeIf(JsonElement::isJsonNull);
        return children;
    }

    private static Integer asInteger(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }
}
