// Stand-in for ExoPlayer 2's FrameworkMediaDrm: the app's KeyStatusDispatcher calls its key-status step as an
// obfuscated static (b). A small working replacement: an ExoMediaDrm over the platform MediaDrm.
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.MediaDrmException;
import android.media.UnsupportedSchemeException;
import android.os.PersistableBundle;

import com.google.android.exoplayer2.C;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import valvovia.drm.KeyStatusDispatcher;

/**
 * Wraps one platform MediaDrm, passing most calls through unchanged and counting references so
 * that the release which brings the count to zero closes it.
 */
public final class FrameworkMediaDrm implements ExoMediaDrm {

    public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = uuid -> {
        try {
            return newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            return new DummyExoMediaDrm();
        }
    };

    private final UUID uuid;
    private final MediaDrm mediaDrm;
    private int referenceCount = 1;

    private FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        // The UUID reaches MediaDrm unchanged here; ExoPlayer's class maps ClearKey to the common
        // PSSH UUID below API 27.
        this.mediaDrm = new MediaDrm(uuid);
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
    }

    /** Hands the platform's key statuses to the listener in ExoMediaDrm's form. */
    public static void b(FrameworkMediaDrm drm, ExoMediaDrm.OnKeyStatusChangeListener listener, MediaDrm mediaDrm,
            byte[] sessionId, List keyInfo, boolean hasNewUsableKey) {
        List<ExoMediaDrm.KeyStatus> statuses = new ArrayList<>();
        for (Object o : keyInfo) {
            MediaDrm.KeyStatus status = (MediaDrm.KeyStatus) o;
            statuses.add(new ExoMediaDrm.KeyStatus(status.getStatusCode(), status.getKeyId()));
        }
        listener.onKeyStatusChange(drm, sessionId, statuses, hasNewUsableKey);
    }

    @Override
    public void setOnKeyStatusChangeListener(ExoMediaDrm.OnKeyStatusChangeListener listener) {
        mediaDrm.setOnKeyStatusChangeListener(listener == null ? null : new KeyStatusDispatcher(this, listener, 1), null);
    }

    @Override
    public void setOnEventListener(ExoMediaDrm.OnEventListener listener) {
        mediaDrm.setOnEventListener(listener == null ? null
                : (md, sessionId, event, extra, data) -> listener.onEvent(this, sessionId, event, extra, data));
    }

    @Override
    public void setOnExpirationUpdateListener(ExoMediaDrm.OnExpirationUpdateListener listener) {
        mediaDrm.setOnExpirationUpdateListener(listener == null ? null
                : (md, sessionId, expiryTimeMs) -> listener.onExpirationUpdate(this, sessionId, expiryTimeMs), null);
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        return mediaDrm.openSession();
    }

    @Override
    public void closeSession(byte[] sessionId) {
        mediaDrm.closeSession(sessionId);
    }

    @Override
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            HashMap<String, String> optionalParameters) throws android.media.NotProvisionedException {
        // Only the first scheme data is used, and its data and MIME type are passed on unaltered;
        // ExoPlayer's class chooses among Widevine entries and adjusts the init data for some
        // schemes.
        DrmInitData.SchemeData schemeData = schemeDatas == null ? null : schemeDatas.get(0);
        MediaDrm.KeyRequest request = mediaDrm.getKeyRequest(scope, schemeData == null ? null : schemeData.data,
                schemeData == null ? null : schemeData.mimeType, keyType, optionalParameters);
        String url = request.getDefaultUrl().isEmpty() && schemeData != null ? schemeData.licenseServerUrl : request.getDefaultUrl();
        return new ExoMediaDrm.KeyRequest(request.getData(), url);
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) throws android.media.NotProvisionedException, android.media.DeniedByServerException {
        return mediaDrm.provideKeyResponse(scope, response);
    }

    @Override
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
        return new ExoMediaDrm.ProvisionRequest(request.getData(), request.getDefaultUrl());
    }

    @Override
    public void provideProvisionResponse(byte[] response) throws android.media.DeniedByServerException {
        mediaDrm.provideProvisionResponse(response);
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        return mediaDrm.queryKeyStatus(sessionId);
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        // The session id is ignored here, unlike in ExoPlayer's class, which decides the decoder
        // requirement for that particular session.
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    @Override
    public synchronized void acquire() {
        referenceCount++;
    }

    @Override
    public synchronized void release() {
        if (--referenceCount == 0) {
            mediaDrm.close();
        }
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        mediaDrm.restoreKeys(sessionId, keySetId);
    }

    @Override
    public PersistableBundle getMetrics() {
        return mediaDrm.getMetrics();
    }

    @Override
    public String getPropertyString(String propertyName) {
        return mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        return mediaDrm.getPropertyByteArray(propertyName);
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        mediaDrm.setPropertyString(propertyName, value);
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] value) {
        mediaDrm.setPropertyByteArray(propertyName, value);
    }

    @Override
    public FrameworkCryptoConfig createCryptoConfig(byte[] sessionId) {
        return new FrameworkCryptoConfig(uuid, sessionId, false);
    }

    @Override
    public int getCryptoType() {
        return C.CRYPTO_TYPE_FRAMEWORK;
    }
}
