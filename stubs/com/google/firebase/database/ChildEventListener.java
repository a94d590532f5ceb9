/* Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): hears of a path's children. */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);
}
