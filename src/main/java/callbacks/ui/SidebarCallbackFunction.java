/*
 * Adapts four SidebarFragment handlers to Kotlin's single-argument function type, choosing one by
 * the index given at construction. invoke casts its untyped argument to the type that handler
 * expects and returns the handler's result. That type is Boolean for indices 0 and 1,
 * AndroidAdsManager for 2, and OnBackPressedCallback otherwise.
 */
package callbacks.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.Advert.AndroidAdsManager;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;

public final class SidebarCallbackFunction implements Function1 {
    public final int caseIndex;
    public final SidebarFragment fragment;

    public SidebarCallbackFunction(SidebarFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object argument) {
        // A mismatched argument type throws ClassCastException here. A null passes every cast and
        // reaches the handler as null.
        switch (caseIndex) {
            case 0:
                return SidebarFragment.onBannersEnabledChanged(fragment, (Boolean) argument);
            case 1:
                return SidebarFragment.onAdPlayingChanged(fragment, (Boolean) argument);
            case 2:
                return SidebarFragment.onAdsManagerLoaded(fragment, (AndroidAdsManager) argument);
            default:
                return SidebarFragment.handleBackPressed(fragment, (OnBackPressedCallback) argument);
        }
    }
}
