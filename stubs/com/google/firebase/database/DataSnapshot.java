/* Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): a node of the database file. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Maps the node's fields onto the class's fields of the same names; null where there is no value. */
    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(value, valueType);
    }
}
