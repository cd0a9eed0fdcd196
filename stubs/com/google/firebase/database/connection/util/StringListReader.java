// Stand-in for the Firebase Realtime Database's frame reader (firebase-database is not served): the frames of one
// message, appended in order.
package com.google.firebase.database.connection.util;

import java.util.ArrayList;
import java.util.List;

public class StringListReader {
    public final List<String> frames = new ArrayList<>();

    public void addString(String frame) {
        frames.add(frame);
    }

    @Override
    public String toString() {
        return String.join("", frames);
    }
}
