// Stand-in for the Smaato SDK's MraidInteractor: keeps what each of its handlers is handed in `arrived`, one list per call; the
// handlers that take a callback hand it their value.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MraidInteractor {
    public interface Callback {
        void processVisibilityParamsCheck();

        void processCollapse();

        void processHide();

        void processRestoreOriginalOrientation();

        void processLoadCompleted();

        /** Where this stand-in's internal handler named `handler` hands the callback a value. */
        default void received(String handler, Object value) {
        }
    }

    public final List<Object> arrived = new ArrayList<>();

    private void keep(Object... values) {
        arrived.add(Arrays.asList(values));
    }

    public void handleAddEventListener(String event) {
        keep("handleAddEventListener", event);
    }

    public void handleUrlOpen(String url) {
        keep("handleUrlOpen", url);
    }

    public void handleExpand(String url) {
        keep("handleExpand", url);
    }

    public void handlePlayVideo(String url) {
        keep("handlePlayVideo", url);
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
        keep("handleOrientationPropertiesChange", properties);
    }

    public static void s(MraidInteractor interactor, MraidStateMachineFactory.State from, MraidStateMachineFactory.State to, Metadata metadata) {
        interactor.keep("s", from, to, metadata);
    }

    public static void v(MraidInteractor interactor, MraidStateMachineFactory.State value) {
        interactor.keep("v", value);
    }

    public static void a(MraidInteractor interactor, List value) {
        interactor.keep("a", value);
    }

    public static void B(MraidInteractor interactor, Boolean value) {
        interactor.keep("B", value);
    }

    public static void c(MraidInteractor interactor, MraidExposureProperties value) {
        interactor.keep("c", value);
    }

    public static void H(MraidInteractor interactor, MraidLocationProperties value) {
        interactor.keep("H", value);
    }

    public static void z(MraidInteractor interactor, MraidAppOrientation value) {
        interactor.keep("z", value);
    }

    public static void t(MraidInteractor interactor, MraidAudioVolumeLevel value) {
        interactor.keep("t", value);
    }

    public static void A(MraidInteractor interactor, Rect value) {
        interactor.keep("A", value);
    }

    public static void e(MraidInteractor interactor, Rect value) {
        interactor.keep("e", value);
    }

    public static void i(MraidInteractor interactor, Rect value) {
        interactor.keep("i", value);
    }

    public static void f(MraidInteractor interactor, Rect value) {
        interactor.keep("f", value);
    }

    public static void h(MraidInteractor value, Callback callback) {
        callback.received("h", value);
    }

    public static void g(MraidInteractor value, Callback callback) {
        callback.received("g", value);
    }

    public static void k(Boolean value, Callback callback) {
        callback.received("k", value);
    }

    public static void m(String value, Callback callback) {
        callback.received("m", value);
    }

    public static void p(String value, Callback callback) {
        callback.received("p", value);
    }

    public static void D(String value, Callback callback) {
        callback.received("D", value);
    }

    public static void C(Rect value, Callback callback) {
        callback.received("C", value);
    }

    public static void l(Rect value, Callback callback) {
        callback.received("l", value);
    }

    public static void F(Rect value, Callback callback) {
        callback.received("F", value);
    }

    public static void E(Rect value, Callback callback) {
        callback.received("E", value);
    }

    public static void o(Callback callback) {
        callback.received("o", null);
    }

    public static void d(Callback callback) {
        callback.received("d", null);
    }

    public static void G(Callback callback) {
        callback.received("G", null);
    }

    public static void r(Callback callback) {
        callback.received("r", null);
    }

    public void handleVisibilityParamsCheck() {
        keep("handleVisibilityParamsCheck");
    }
}
