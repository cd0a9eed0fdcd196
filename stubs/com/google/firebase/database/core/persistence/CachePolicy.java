// Stand-in for the Firebase Realtime Database's cache policy (Firebase Database is not served).
package com.google.firebase.database.core.persistence;

public interface CachePolicy {
    boolean shouldPrune(long currentSizeBytes, long countOfPrunableQueries);

    boolean shouldCheckCacheSize(long serverUpdatesSinceLastCheck);

    float getPercentOfQueriesToPruneAtOnce();

    long getMaxNumberOfQueriesToKeep();
}
