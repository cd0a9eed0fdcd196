/*
 * Constructs Android AdServices request builders for measurement deletion and for web source and
 * web trigger registration, and turns on observation recording for a topics request; several void
 * methods have empty bodies and do nothing. Each factory returns an unbuilt builder, so callers
 * add any further settings and call build themselves.
 */
package valvovia.tasks;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.ArrayList;

public abstract class AdServicesRequestFactory {
    // Intentionally empty.
    public static void noOpFirst() {}

    public static void noOpSecond() {}

    public static void noOpThird() {}

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * The source params list and top origin URI go straight to the platform builder; the raw
     * ArrayList type means element types are not checked at compile time.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(ArrayList sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationBuilder(ArrayList triggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
    }

    /**
     * Returns the builder from the setter call, so it can be chained before build.
     */
    public static GetTopicsRequest.Builder enableObservationRecording(GetTopicsRequest.Builder builder) {
        return builder.setShouldRecordObservation(true);
    }

    public static void noOpFourth() {}

    public static void noOpFifth() {}
}
