// Stand-in for Firebase Messaging's preference helper (a renamed library internal): the messaging preferences of the
// app.
package valvovia.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }
}
