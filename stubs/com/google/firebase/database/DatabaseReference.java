// Stand-in for Firebase Realtime Database: a path in the tree read from the local JSON file.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(pathString);
        return new DatabaseReference(childPath);
    }

    /** Reads the file and hands the listener the snapshot at this path at once. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DataSnapshot snapshot;
        try {
            String file = System.getProperty("firebase.database", "stubs/database.json");
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            snapshot = new DataSnapshot(new JSONTokener(json).nextValue());
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError());
            return listener;
        }
        for (String key : path) {
            snapshot = snapshot.child(key);
        }
        // One synchronous call here; Firebase calls back later and again on every change.
        listener.onDataChange(snapshot);
        return listener;
    }
}
