/*
 * Runs one context-taking initialization call, selected by kind, when the Runnable executes; the
 * context is captured at construction and passed unchanged. Most branches call a static method
 * synchronously on the running thread, while kind 6 starts a new thread to write the profile and
 * returns at once.
 */
package valvovia.tasks;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import com.applovin.impl.d1;
import com.inmobi.media.K9;
import com.inmobi.media.yc;
import com.my.target.aa;
import com.my.target.common.MyTargetManager;
import com.my.tracker.obfuscated.b1;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.startapp.sdk.internal.gh;

public final class InitRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public InitRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                gh.e(this.context);
                return;
            case 1:
                K9.a(this.context);
                return;
            case 2:
                yc.b(this.context);
                return;
            case 3:
                yc.d(this.context);
                return;
            case 4:
                b1.e(this.context);
                return;
            case 5:
                ProfileInstaller.writeProfile(this.context);
                return;
            case 6:
                // The lambda captures this instance, so the stored context stays reachable until
                // the profile write finishes on the new thread.
                new Thread(() -> ProfileInstaller.writeProfile(this.context)).start();
                return;
            case 7:
                // Re-applies the current application locales by reading them and setting them
                // back; kind 8 makes the same call, and neither uses the context.
                AppCompatDelegate.setApplicationLocales(AppCompatDelegate.getApplicationLocales());
                return;
            case 8:
                AppCompatDelegate.setApplicationLocales(AppCompatDelegate.getApplicationLocales());
                return;
            case 9:
                OMViewabilityPlugin.e(this.context);
                return;
            case 10:
                aa.a(this.context);
                return;
            case 11:
                MyTargetManager.a(this.context);
                return;
            // Kinds 12 and above, and negative kinds, land here.
            default:
                d1.c(this.context);
                return;
        }
    }
}
