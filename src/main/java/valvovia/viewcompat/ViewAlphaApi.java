package valvovia.viewcompat;

import android.view.View;

/** A view's transition alpha, through the platform's API (outlined from its callers). */
public final class ViewAlphaApi {
    private ViewAlphaApi() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
