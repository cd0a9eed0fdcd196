/*
 * Supplies a value on demand through Kotlin's Function0. The index fixed at construction picks
 * which static factory or inline computation invoke runs, and the result comes back as a plain
 * Object that the caller must cast.
 */
package valvovia.indexedcallbacks;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import alnera.ru.common.ui.base.ThemeKt;
import alnera.ru.ctv.ui.fragments.epg.views.channels.EpgChannelsViewHolder;

import ru.alnera.ads.ad.players.vpaid.VPaidViewCallbacks;

public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return VPaidViewCallbacks.createCallbackValue();
            case 1:
                return TriggerBasedInvalidationTracker.e();
            case 2:
                return TriggerBasedInvalidationTracker.b();
            case 3:
                return TriggerBasedInvalidationTracker.a();
            case 4:
                return TriggerBasedInvalidationTracker.f();
            case 5:
                return TriggerBasedInvalidationTracker.d();
            case 6:
                return EpgChannelsViewHolder.createDefaultValue();
            case 7:
                // Current wall-clock time in milliseconds, read again on each call and boxed as a
                // Long.
                return Long.valueOf(System.currentTimeMillis());
            case 8: {
                // Builds a new map on each call from each CharDirectionality's integer value to
                // its constant, kept in declaration order by the LinkedHashMap. If two constants
                // shared a value, the later one would replace the earlier.
                java.util.Map<Integer, CharDirectionality> directionalities = new java.util.LinkedHashMap<>();
                for (CharDirectionality directionality : CharDirectionality.values()) directionalities.put(directionality.getValue(), directionality);
                return directionalities;
            }
            case 9:
                return FrameworkSQLiteDatabase.p();
            case 10:
                return FrameworkSQLiteDatabase.m();
            case 11:
                return ThemeKt.defaultColors();
            // Any index other than 0 to 11 returns the default typography.
            default:
                return ThemeKt.defaultTypography();
        }
    }
}
