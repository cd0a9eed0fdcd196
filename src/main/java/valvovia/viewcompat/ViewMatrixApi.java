package valvovia.viewcompat;

import android.graphics.Matrix;
import android.view.View;

/** A view's animation matrix and its global transforms, through the platform's API (outlined from its callers). */
public final class ViewMatrixApi {
    private ViewMatrixApi() {
    }

    public static void setTransformMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void copyTransform(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void copyInverseTransform(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
