// Stand-in for the AppMetrica SDK's PluginErrorDetails (an analytics service): a value that its calls pass on.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
