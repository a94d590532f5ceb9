/* Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): a failure of the database. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
