/*
 * Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): the error of a listen
 * that fails. Reading the file, the stand-in cancels no listen, so it makes none.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
