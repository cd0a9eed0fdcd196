// Stand-in for a library's package signature check (a library internal renamed into valvovia).
package valvovia.identity;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

public interface SignatureChecker {
    ArrayList getSignatureBytes(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;

    boolean verifySignature(String packageName, PackageManager packageManager, PackageToken verifier) throws PackageManager.NameNotFoundException, IOException;
}
