/*
 * Bundles several unrelated helpers behind one class. Static routines open an ad's landing intent
 * and report clicks, app exits and MRAID events to AdColony session listeners. Other members
 * provide a package signature check, Firebase predicate, cache-policy and thread hooks, JaCoCo
 * instruction filters, an empty media chunk iterator and reflective View compatibility calls. The
 * kind chosen at construction picks the branch in setTarget, evaluate and filter. openIntent
 * drives the ad path by sending the open-custom message, starting the intent, replying, and then
 * calling the three notifiers in turn. The View helpers share static flags that switch them to
 * fallbacks for the rest of the process once a call fails.
 */
package valvovia.shared;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.text.PrecomputedTextCompat;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.google.firebase.database.core.ThreadInitializer;
import com.google.firebase.database.core.UserWriteRecord;
import com.google.firebase.database.core.persistence.CachePolicy;
import com.google.firebase.database.core.persistence.TrackedQuery;
import com.google.firebase.database.core.persistence.TrackedQueryManager;
import com.google.firebase.database.core.utilities.Predicate;
import com.google.firebase.database.core.view.QueryParams;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

import valvovia.adsupport.AdSystem;
import valvovia.adsupport.JsonUtils;
import valvovia.callbacks.ResultCallback;
import valvovia.consumers.ValueConsumer;
import valvovia.runnables.DispatchRunnable;
import valvovia.identity.PackageToken;
import valvovia.identity.SignatureChecker;
import valvovia.listeners.ValueListener;
import valvovia.logging.AdLog;
import valvovia.matching.AbstractInsnMatcher;
import valvovia.matching.InsnMatcher;
import valvovia.sessions.AdSessionRegistry;
import valvovia.viewcompat.ViewAlphaApi;
import valvovia.viewcompat.ViewMatrixApi;

import org.jacoco.core.internal.analysis.filter.IFilter;
import org.jacoco.core.internal.analysis.filter.IFilterContext;
import org.jacoco.core.internal.analysis.filter.IFilterOutput;
import org.jacoco.core.internal.instr.IProbeArrayStrategy;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import reflection.proxy.MethodInvoker;

// Several small roles in one class; kind selects the behaviour where they share a method.
public class AdBridgeHandler implements com.adcolony.sdk.x_2, ResultCallback, SignatureChecker, ThreadInitializer,
        Predicate, IFilter, ValueConsumer, CachePolicy, MediaChunkIterator, IProbeArrayStrategy, ValueListener {
    /**
     * Selects the branch in setTarget, evaluate and filter; methods without a switch ignore it.
     */
    public final int kind;

    public AdBridgeHandler(int kind) {
        this.kind = kind;
    }

    // Notifies the interstitial or ad view listener of a click.
    public static void notifyClicked(String sessionId) {
        AdSessionRegistry adSessionMap = AdSystem.controller().getSessions();
        AdColonyInterstitial interstitialAd = (AdColonyInterstitial) ((ConcurrentHashMap) adSessionMap.interstitials).get(sessionId);
        AdColonyAdViewListener adViewListener = null;
        // An interstitial with a listener is notified only when its h() check passes. If any
        // condition fails, the same session id is then looked up among ad views, so the ad view
        // listener can be reached instead.
        if (interstitialAd != null && interstitialAd.getListener() != null && interstitialAd.h()) {
            interstitialAd.getListener().onClicked(interstitialAd);
            return;
        }

        AdColonyAdView adView = (AdColonyAdView) ((Map) adSessionMap.adViews).get(sessionId);
        if (adView != null) {
            adViewListener = adView.getListener();
        }
        // The ad view listener also requires c() to be true.
        if (adView != null && adViewListener != null && adView.c()) {
            adViewListener.onClicked(adView);
        }
    }

    // Sends MRAID.on_event for the session if it has an ad view.
    public static void dispatchSessionEvent(String sessionId) {
        AdSessionRegistry adSessionMap = AdSystem.controller().getSessions();
        AdColonyAdView adView = (AdColonyAdView) ((Map) adSessionMap.adViews).get(sessionId);
        // A session that has only an interstitial sends no event.
        if (adView == null) {
            return;
        }
        JsonMap eventData = new JsonMap();
        JsonUtils.putString(eventData, "ad_session_id", sessionId);
        new EventSender2(1, "MRAID.on_event", eventData).send();
    }

    // Notify that the app has left the application for an ad view.
    public static void notifyLeftApplication(String sessionId) {
        AdSessionRegistry adSessionMap = AdSystem.controller().getSessions();
        AdColonyInterstitial interstitialAd = (AdColonyInterstitial) ((ConcurrentHashMap) adSessionMap.interstitials).get(sessionId);
        AdColonyAdViewListener adViewListener = null;
        // Unlike notifyClicked, the interstitial branch has no extra gate: any interstitial with a
        // listener takes it, and the ad view lookup is skipped.
        if (interstitialAd != null && interstitialAd.getListener() != null) {
            interstitialAd.getListener().onLeftApplication(interstitialAd);
            return;
        }

        AdColonyAdView adView = (AdColonyAdView) ((Map) adSessionMap.adViews).get(sessionId);
        if (adView != null) {
            adViewListener = adView.getListener();
        }
        if (adView != null && adViewListener != null) {
            adViewListener.onLeftApplication(adView);
        }
    }

    // Runs the open-custom message on the executor and logs when that fails.
    public static void sendOpenCustomMessage(String url) {
        // DispatchRunnable kind 25 carries the url. A false return from AppUtils.execute is only
        // logged, and the caller is not told.
        boolean success = AppUtils.execute(new DispatchRunnable(url, 25), AppUtils.executor);
        if (!success) {
            AdLog.log(0, 0, "Executing ADCSystem.sendOpenCustomMessage failed", true);
        }
    }

    // Opens product_id (or handle) as a VIEW intent, replies with the result and notifies the listeners.
    public static boolean openIntent(EventSender2 sender) {
        JsonMap message = new JsonMap();
        JsonMap params = sender.payload;
        String product = params.getString("product_id");
        String sessionId = params.getString("ad_session_id");
        // An empty product_id falls back to handle; e.g. product_id "" with handle "abc" makes the
        // intent URI abc.
        if (product.equals("")) {
            product = params.getString("handle");
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(product));
        // The open-custom message goes out before the intent is tried, so it is sent whether or
        // not the activity starts.
        sendOpenCustomMessage(product);
        boolean canOpen = AppUtils.startIntent(intent, false);
        if (canOpen) {
            // On success the reply carrying success=true goes out first. Then left-application,
            // click and MRAID event follow in that order for the same session.
            AdLog.putAndReply(message, "success", true, sender, message);
            notifyLeftApplication(sessionId);
            notifyClicked(sessionId);
            dispatchSessionEvent(sessionId);
            return true;
        }
        AppUtils.logError("Unable to open.");
        // On failure the reply carries success=false and no listener is notified.
        AdLog.putAndReply(message, "success", false, sender, message);
        return false;
    }

    // Helper method to get signature bytes from package manager.
    @Override
    public ArrayList getSignatureBytes(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures for the
        // loop below.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        ArrayList signatures = new ArrayList(packageInfo.signatures.length);
        for (Signature signature : packageInfo.signatures) {
            byte[] signatureBytes = AdSystem.fingerprint(signature);
            // One signature with no fingerprint voids the whole list, and the null result makes
            // verifySignature return false.
            if (signatureBytes == null) {
                return null;
            }
            signatures.add(signatureBytes);
        }
        return signatures;
    }

    // For kind 1 the value is kept in the shared ValueStore.
    @Override
    public void setTarget(Object target) {
        // Only kind 1 stores anything: the target must be a StoredValue and replaces ValueStore's
        // current value. Other kinds ignore the call.
        switch (kind) {
            case 1:
                StoredValue instance = (StoredValue) target;
                ValueStore.getInstance().current = instance;
                break;
            default:
                break;
        }
    }

    // Adds members to the target class. In this implementation, it's a no-op.
    @Override
    public void addMembers(ClassVisitor classVisitor, int numberOfEntries) {
        // No-op
    }

    // Checks that the token names this package and matches its signatures.
    @Override
    public boolean verifySignature(String packageName, PackageManager packageManager, PackageToken verifier) throws PackageManager.NameNotFoundException, IOException {
        // parse must run before packageName is read. A token that parses to no package name throws
        // IllegalStateException rather than returning false.
        verifier.parse();
        String generatedPackageName = verifier.packageName;
        if (generatedPackageName == null) {
            throw new IllegalStateException();
        }
        // A token for another package fails before the PackageManager is queried. An unknown
        // package makes getSignatureBytes throw NameNotFoundException to the caller.
        if (!packageName.equals(generatedPackageName)) {
            return false;
        }
        ArrayList signatures = getSignatureBytes(packageManager, packageName);
        if (signatures == null) {
            return false;
        }
        // The expected token is rebuilt from the package name and the installed signature bytes,
        // so the result rests on PackageToken.equals.
        PackageToken generatedHash = PackageToken.create(packageName, signatures);
        return verifier.equals(generatedHash);
    }

    // Registers the handlers for the System.* messages.
    public void registerBridgeHandlers() {
        // Each System.* message name maps to a fixed SystemCallHandler kind from 0 to 13, and
        // System.close alone uses f_2. Changing a number routes that message to a different
        // branch; every handler receives this instance.
        AdSystem.addHandler("System.open_store", new SystemCallHandler(this, 5));
        AdSystem.addHandler("System.telephone", new SystemCallHandler(this, 6));
        AdSystem.addHandler("System.sms", new SystemCallHandler(this, 7));
        AdSystem.addHandler("System.vibrate", new SystemCallHandler(this, 8));
        AdSystem.addHandler("System.open_browser", new SystemCallHandler(this, 9));
        AdSystem.addHandler("System.mail", new SystemCallHandler(this, 10));
        AdSystem.addHandler("System.launch_app", new SystemCallHandler(this, 11));
        AdSystem.addHandler("System.create_calendar_event", new SystemCallHandler(this, 12));
        AdSystem.addHandler("System.social_post", new SystemCallHandler(this, 13));
        AdSystem.addHandler("System.make_in_app_purchase", new SystemCallHandler(this, 0));
        AdSystem.addHandler("System.close", new com.adcolony.sdk.f_2(this));
        AdSystem.addHandler("System.expand", new SystemCallHandler(this, 1));
        AdSystem.addHandler("System.use_custom_close", new SystemCallHandler(this, 2));
        AdSystem.addHandler("System.set_orientation_properties", new SystemCallHandler(this, 3));
        AdSystem.addHandler("System.click_override", new SystemCallHandler(this, 4));
    }

    @Override
    public boolean evaluate(Object element) {
        // Kinds 16 and 17 unbox a Boolean (kind 16 given true returns false), so a null element
        // throws NullPointerException. Kinds without a case accept every element.
        switch (kind) {
            case 8:
                return ((UserWriteRecord) element).isVisible();
            case 16:
                return !((Boolean) element);
            case 17:
                return ((Boolean) element);
            case 18:
                // Kinds 18 and 19 take a map keyed by QueryParams and test only the default-params
                // entry; a missing entry gives false.
                TrackedQuery trackedQuery = (TrackedQuery) ((Map) element).get(QueryParams.DEFAULT_PARAMS);
                return trackedQuery != null && trackedQuery.complete;
            case 19:
                TrackedQuery defaultQuery = (TrackedQuery) ((Map) element).get(QueryParams.DEFAULT_PARAMS);
                return defaultQuery != null && defaultQuery.active;
            case 20:
                return !((TrackedQuery) element).active;
            case 21:
                // Kind 21 is the exact negation of TrackedQueryManager's prunable predicate.
                return (!TrackedQueryManager.IS_QUERY_PRUNABLE_PREDICATE.evaluate((TrackedQuery) element));
            default:
                return true;
        }
    }

    @Override
    public void filter(MethodNode methodNode, IFilterContext context, IFilterOutput output) {
        switch (kind) {
            case 11:
                AbstractInsnMatcher matcher = new InsnMatcher();

                // $assertionsDisabled = !desiredAssertionStatus() in the static initializer
                if ("<clinit>".equals(methodNode.name)) {
                    // Each instruction is tried as the start of the six-step run
                    // desiredAssertionStatus, IFNE, ICONST_1, GOTO, ICONST_0, PUTSTATIC to a field
                    // of this class. A non-null cursor after the chain marks a full match, and
                    // everything from insn to end is ignored.
                    for (AbstractInsnNode insn : methodNode.instructions) {
                        final String owner = context.getClassName();
                        matcher.cursor = insn;
                        matcher.nextIsInvoke(Opcodes.INVOKEVIRTUAL, "java/lang/Class", "desiredAssertionStatus", "()Z");
                        matcher.nextIs(Opcodes.IFNE);
                        matcher.nextIs(Opcodes.ICONST_1);
                        matcher.nextIs(Opcodes.GOTO);
                        matcher.nextIs(Opcodes.ICONST_0);
                        matcher.nextIsField(Opcodes.PUTSTATIC, owner);
                        AbstractInsnNode end = matcher.cursor;
                        if (end != null) {
                            output.ignore(insn, end);
                        }
                    }
                }

                // Reads of $assertionsDisabled followed by IFNE
                for (AbstractInsnNode insn : methodNode.instructions) {
                    // This pass covers every method, <clinit> included. After a GETSTATIC of this
                    // class followed by IFNE, only the IFNE is passed to ignore, so the field read
                    // itself is kept.
                    final String owner = context.getClassName();
                    matcher.cursor = insn;
                    matcher.nextIsField(Opcodes.GETSTATIC, owner);
                    matcher.nextIs(Opcodes.IFNE);
                    AbstractInsnNode end = matcher.cursor;
                    if (end != null) {
                        output.ignore(end, end);
                    }
                }
                break;
            case 12:
                // Kind 12 removes every instruction of a method flagged ACC_BRIDGE.
                if ((methodNode.access & Opcodes.ACC_BRIDGE) != 0) {
                    output.ignore(methodNode.instructions.getFirst(),
                            methodNode.instructions.getLast());
                }
                break;
            default:
                // All kinds other than 11 and 12 land here, and only classes annotated with
                // kotlin.Metadata are checked. If the first instruction the matcher reaches is an
                // INVOKESTATIC on an owner ending in $DefaultImpls, the whole method is ignored.
                // The cast to MethodInsnNode holds because INVOKESTATIC is always a method
                // instruction.
                if (context.getClassAnnotations().contains("Lkotlin/Metadata;")) {
                    AbstractInsnMatcher callMatcher = new InsnMatcher();
                    callMatcher.startAt(methodNode);
                    callMatcher.nextIs(Opcodes.INVOKESTATIC);
                    AbstractInsnNode last = callMatcher.cursor;
                    if (last != null && ((MethodInsnNode) last).owner.endsWith("$DefaultImpls")) {
                        output.ignore(methodNode.instructions.getFirst(), methodNode.instructions.getLast());
                    }
                }
        }
    }

    /**
     * Together with isEnded returning true and next returning false, these getters make an
     * iterator with no chunks, so they all throw NoSuchElementException.
     */
    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    @Override
    public long getMaxNumberOfQueriesToKeep() {
        // An unbounded query limit, a zero prune percentage, and shouldCheckCacheSize and
        // shouldPrune both returning false together mean this policy never prunes the cache.
        return Long.MAX_VALUE;
    }

    @Override
    public float getPercentOfQueriesToPruneAtOnce() {
        return 0;
    }

    /**
     * Shared by getViewAlpha and setAlphaCompat. The first NoSuchMethodError from either clears
     * it, and both then use View's own alpha methods for the rest of the process.
     */
    public static boolean transformAlphaAvailable = true;

    public float getViewAlpha(View view) {
        if (transformAlphaAvailable) {
            try {
                return ViewAlphaApi.getAlpha(view);
            } catch (NoSuchMethodError e) {
                transformAlphaAvailable = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public boolean isEnded() {
        return true;
    }

    public boolean isPrecomputedText(CharSequence text) {
        return text instanceof PrecomputedTextCompat;
    }

    @Override
    public boolean next() {
        return false;
    }

    /**
     * Records that the setFrame lookup has run, whether or not it succeeded; setFrameMethod stays
     * null when the lookup failed.
     */
    public static boolean setFrameFetched;

    public static Method setFrameMethod;

    /**
     * Cleared by the first NoSuchMethodError. After that, setTransformMatrix returns without
     * touching the view.
     */
    public static boolean setMatrixAvailable = true;

    public void setAlphaCompat(View view, float alpha) {
        if (transformAlphaAvailable) {
            try {
                ViewAlphaApi.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                transformAlphaAvailable = false;
            }
        }

        view.setAlpha(alpha);
    }

    public void setTransformMatrix(View view, Matrix matrix) {
        if (setMatrixAvailable) {
            try {
                ViewMatrixApi.setTransformMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                setMatrixAvailable = false;
            }
        }

    }

    public void setFrameCompat(View view, int left, int top, int right, int bottom) {
        // The lookup runs only once. setFrameFetched is set even after NoSuchMethodException, so a
        // missing method is not searched for again, and later calls do nothing.
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }

            setFrameFetched = true;
        }

        if (setFrameMethod != null) {
            try {
                // Keeps the checked catches valid for the invoker.
                if (false) {
                    throw (IllegalAccessException) null;
                }
                if (false) {
                    throw (InvocationTargetException) null;
                }
                // The four ints are boxed in setFrame's order: left, top, right, bottom. An
                // IllegalAccessException is swallowed, while an exception thrown inside setFrame
                // is rethrown as a RuntimeException around its cause.
                MethodInvoker.invoke(setFrameMethod, view, new Object[]{left, top, right, bottom});
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }

    }

    /**
     * Cleared by the first NoSuchMethodError from copyTransform. After that, the matrix is left as
     * the caller passed it.
     */
    public static boolean transformMatrixAvailable = true;

    public void copyTransform(View view, Matrix matrix) {
        if (transformMatrixAvailable) {
            try {
                ViewMatrixApi.copyTransform(view, matrix);
            } catch (NoSuchMethodError e) {
                transformMatrixAvailable = false;
            }
        }

    }

    /**
     * Cleared by the first NoSuchMethodError from copyInverseTransform. After that, the matrix is
     * left as the caller passed it.
     */
    public static boolean inverseMatrixAvailable = true;

    public void copyInverseTransform(View view, Matrix matrix) {
        if (inverseMatrixAvailable) {
            try {
                ViewMatrixApi.copyInverseTransform(view, matrix);
            } catch (NoSuchMethodError e) {
                inverseMatrixAvailable = false;
            }
        }

    }

    @Override
    public void reset() {
        // Nothing to do.
    }

    @Override
    public void setDaemon(Thread thread, boolean daemon) {
        // These thread hooks call the matching Thread setter directly, with no checks of their
        // own.
        thread.setDaemon(daemon);
    }

    @Override
    public void setName(Thread thread, String name) {
        thread.setName(name);
    }

    @Override
    public void setUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    @Override
    public boolean shouldCheckCacheSize(long totalSize) {
        return false;
    }

    @Override
    public boolean shouldPrune(long totalSize, long numQueries) {
        return false;
    }

    @Override
    public int storeInstance(MethodVisitor methodVisitor, boolean staticFlag, int lvIndex) {
        // Throws UnsupportedOperationException on every call, so this strategy never stores a
        // probe array instance.
        throw new UnsupportedOperationException();
    }

    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    public void setViewFlags(View view, int visibility) {
        // As in setFrameCompat, the reflective lookup runs once. A failure leaves viewFlagsField
        // null, so every later call returns at the null check.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {

                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField == null) {
            return;
        }
        try {
            // An IllegalAccessException on read or write leaves the flags unchanged.
            int fieldVisibility = viewFlagsField.getInt(view);
            // Clears bits 0x4 and 0x8 (mask 0xc) and then ORs in visibility: flags 0x1D with
            // visibility 0x4 give 0x1D & ~0xC = 0x11, then 0x15. Any bits of visibility outside
            // 0xC are set as well.
            int newVisibility = fieldVisibility & ~0xc | visibility;
            viewFlagsField.setInt(view, newVisibility);
        } catch (IllegalAccessException e) {
        }
    }
}
