/*
 * Implements a dozen unrelated callbacks in one class, among them media extractor and Bundleable
 * factories, JSON value validators, billing and task listeners, an HTTP log sink and a component
 * registrar processor. Each instance gets one selector at construction, which several methods
 * switch on to choose a delegate and the rest ignore. Because that selector is shared by every
 * switch, it drives them all at once: selector 22 picks FLAC extractors in createExtractors yet
 * the JsonTopologicalSorting check in isValid.
 */
package valvovia.media;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.Bundleable;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.inmobi.media.Y9;
import com.my.tracker.obfuscated.b2;
import com.my.tracker.obfuscated.p2;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingException;
import com.yandex.mobile.ads.mediation.appnext.aco;

import java.util.List;
import java.util.Map;

import alnera.ru.domain.usecases.OnCreateUseCase;

import valvovia.extractors.ExtractorsBuilder;
import valvovia.parsing.ExtractorsProvider;

import okhttp3.logging.HttpLoggingInterceptor;

import tv.alnera.adsmodule.netwoking.retrofit.RetrofitClient;

public final class MultiPurposeHandler implements Bundleable.Creator, OnCompleteListener, ExtractorsFactory,
        PurchasesUpdatedListener, ValueValidator, ExtractorsProvider, aco, ComponentRegistrarProcessor,
        Deferred.DeferredHandler, b2, DivImagePreloader.Callback, HttpLoggingInterceptor.Logger {
    // Chooses which of the implemented callbacks does the work
    public final int selector;

    public MultiPurposeHandler(int selector) {
        this.selector = selector;
    }

    private void ignoreError(ParsingException parsingException) {
    }

    /**
     * Selector 18 returns the view from x_2.c; every other selector, including those other methods
     * rely on, returns the view from x_2.d.
     */
    @Override
    public View a(Context context) {
        switch (this.selector) {
            case 18: {
                return com.yandex.mobile.ads.mediation.appnext.x_2.c(context);
            }
        }
        return com.yandex.mobile.ads.mediation.appnext.x_2.d(context);
    }

    @Override
    public Object a() {
        return p2.e();
    }

    /**
     * ParsingException must be unchecked, as it is thrown without a throws clause; selector 11
     * rethrows it to the caller, while every other selector returns normally and the error goes no
     * further.
     */
    @Override
    public void handleError(ParsingException parsingException) {
        switch (this.selector) {
            case 11: {
                throw parsingException;
            }
        }
    }

    /**
     * 22 gives FLAC and 6 gives AMR; any other value, such as 0, gives FLV, each array coming from
     * that extractor's own FACTORY.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.selector) {
            case 22: {
                return FlacExtractor.FACTORY.createExtractors();
            }
            case 6: {
                return AmrExtractor.FACTORY.createExtractors();
            }
        }
        return FlvExtractor.FACTORY.createExtractors();
    }

    /**
     * Ignores the selector and passes this handler, the URI and the response headers to
     * ExtractorsBuilder, returning its extractor array.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsBuilder.createExtractors(this, uri, map);
    }

    /**
     * Forwards the error flag to DivImagePreloaderKt.a for every selector.
     */
    @Override
    public void finish(boolean hasErrors) {
        DivImagePreloaderKt.a(hasErrors);
    }

    /**
     * Each branch restores its object from the bundle right away, since a bound method reference
     * evaluates its receiver on creation, and returns a lambda whose toBundle calls that object's
     * toBundle; the result is a wrapper, so casting it to Cue or Tracks fails. Selectors without a
     * case, such as 5, restore a CueGroup.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.selector) {
            case 20: {
                return Cue.fromBundle(bundle)::toBundle;
            }
            case 4: {
                return VideoSize.fromBundle(bundle)::toBundle;
            }
            case 3: {
                return Tracks.Group.fromBundle(bundle)::toBundle;
            }
            case 2: {
                return Tracks.fromBundle(bundle)::toBundle;
            }
            case 1: {
                return TrackSelectionParameters.fromBundle(bundle)::toBundle;
            }
            case 0: {
                return TrackSelectionOverride.fromBundle(bundle)::toBundle;
            }
        }
        return CueGroup.fromBundle(bundle)::toBundle;
    }

    @Override
    public final void handle(Provider provider) {
    }

    /**
     * Selectors 9 and 13 pass the object as is; every other selector, including the
     * JsonTopologicalSorting default, casts it to String, so a non-String value throws
     * ClassCastException there.
     */
    @Override
    public final boolean isValid(Object object) {
        switch (this.selector) {
            case 16: {
                return JsonTemplateParserKt.a((String) object);
            }
            case 15: {
                return JsonTemplateParser.a((String) object);
            }
            case 14: {
                return JsonParsers.a((String) object);
            }
            case 13: {
                return JsonParsers.d(object);
            }
            case 10: {
                return JsonParser.d((String) object);
            }
            case 9: {
                return JsonParser.b(object);
            }
            case 8: {
                return JsonFieldParser.a((String) object);
            }
        }
        return JsonTopologicalSorting.a((String) object);
    }

    /**
     * Sends every HTTP log line to RetrofitClient.logHttpMessage regardless of selector.
     */
    @Override
    public final void log(String message) {
        RetrofitClient.logHttpMessage(message);
    }

    /**
     * Completion of any task goes to OnCreateUseCase.onTaskComplete, whatever the selector.
     */
    @Override
    public final void onComplete(Task task) {
        OnCreateUseCase.onTaskComplete(task);
    }

    /**
     * Selector 7 sends the billing result and purchase list to Y9.a; any other selector sends them
     * to m0.e instead.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.selector) {
            case 7: {
                Y9.a(billingResult, list);
                return;
            }
        }
        com.my.tracker.obfuscated.m0.e(billingResult, list);
    }

    /**
     * Returns the registrar's own component list unchanged, adding or removing nothing.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
