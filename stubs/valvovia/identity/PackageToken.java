// Stand-in for a library's package token (a library internal renamed into valvovia): a package name with the
// digests of its signatures; two tokens are equal when both are.
package valvovia.identity;

import java.util.Arrays;
import java.util.List;

public final class PackageToken {
    private final String claimedPackage;
    private final List<byte[]> signatures;
    public String packageName;

    public PackageToken(String claimedPackage, List<byte[]> signatures) {
        this.claimedPackage = claimedPackage;
        this.signatures = signatures;
    }

    public void parse() {
        packageName = claimedPackage;
    }

    public static PackageToken create(String packageName, List signatures) {
        PackageToken token = new PackageToken(packageName, signatures);
        token.parse();
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackageToken)) {
            return false;
        }
        PackageToken token = (PackageToken) other;
        if (!claimedPackage.equals(token.claimedPackage) || signatures.size() != token.signatures.size()) {
            return false;
        }
        for (int i = 0; i < signatures.size(); i++) {
            if (!Arrays.equals(signatures.get(i), token.signatures.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return claimedPackage.hashCode();
    }
}
