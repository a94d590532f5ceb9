/*
 * Stand-in for the Firebase Realtime Database SDK, which no registry here serves: it reads the
 * database from a JSON file in the Realtime Database's export format, named by the system
 * property firebase.database (no property: an empty database). It writes nothing and reaches no
 * server. Only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
