// Stand-in for the Smaato SDK's VastElementPresenter: its errors and its listener type.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    interface Listener {
        /** Where this stand-in's internal handler named `handler` hands the listener a value. */
        void received(String handler, Object value);
    }

    void logError(VastElementLoadingException error);

    /** Where this stand-in's internal handler named `handler` hands the presenter a value. */
    void received(String handler, Object value);
}
