// Stand-in for the Smaato SDK's DiRegistry: keeps the names of the layers registered in it.
package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

public class DiRegistry {
    public final List<String> registered = new ArrayList<>();
}
