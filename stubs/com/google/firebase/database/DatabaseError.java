// Stand-in for Firebase Realtime Database: the local JSON file could not be read.
package com.google.firebase.database;

public class DatabaseError {
}
