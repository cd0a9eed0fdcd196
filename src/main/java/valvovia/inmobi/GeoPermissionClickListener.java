/*
 * Bridges a dialog button click to a WebView geolocation permission request, keeping the
 * permission callback and the requesting origin so wa can answer the prompt that raised the
 * dialog.
 */
package valvovia.inmobi;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 routes to wa.a and every other kind to wa.b; the dialog and the button identifier
        // are passed on untouched with the stored callback and origin.
        switch (kind) {
            case 0:
                wa.a(callback, origin, dialogInterface, which);
                return;
            default:
                wa.b(callback, origin, dialogInterface, which);
                return;
        }
    }
}
