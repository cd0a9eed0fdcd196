/*
 * Returns an empty Guava ImmutableList as the ad group list, whatever provider is passed in.
 */
package valvovia.media;

import androidx.media3.common.AdViewProvider;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class AdViewProviderHelper {
    public static List emptyAdGroupList(AdViewProvider provider) {
        return ImmutableList.of();
    }
}
