// Stand-in for the AppMetrica SDK's S (an obfuscated internal of an analytics service): a value handed to Ib.
package io.appmetrica.analytics.impl;

public class S {
}
