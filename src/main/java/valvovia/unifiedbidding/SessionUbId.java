/*
 * Holds an immutable session id and ad space id as a UbId value, with equality and hashing over
 * both fields.
 */
package valvovia.unifiedbidding;

import com.smaato.sdk.core.ub.UbId;

public final class SessionUbId extends UbId {

    public final String sessionId;
    public final String adSpaceId;

    public SessionUbId(String sessionId, String adSpaceId) {
        this.sessionId = sessionId;
        this.adSpaceId = adSpaceId;
    }

    @Override
    public String sessionId() {
        return this.sessionId;
    }

    @Override
    public String adSpaceId() {
        return this.adSpaceId;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof UbId) {
            UbId that = (UbId) object;
            // Compares through the accessors, so any UbId with equal values counts as equal; a
            // null field throws NullPointerException.
            return this.sessionId.equals(that.sessionId()) && this.adSpaceId.equals(that.adSpaceId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Alternates multiplying by 1000003 with XOR of each field's hash: 1 becomes 1000003, XOR
        // sessionId's hash, times 1000003 again, then XOR adSpaceId's hash.
        int hash = 1;
        hash *= 1000003;
        hash ^= sessionId.hashCode();
        hash *= 1000003;
        hash ^= adSpaceId.hashCode();
        return hash;
    }
}
