// Stand-in for the Firebase Realtime Database's tracked query manager (Firebase Database is not served): which
// tracked queries may be pruned (the inactive ones).
package com.google.firebase.database.core.persistence;

import com.google.firebase.database.core.utilities.Predicate;

public final class TrackedQueryManager {
    public static final Predicate<TrackedQuery> IS_QUERY_PRUNABLE_PREDICATE = query -> !query.active;
}
