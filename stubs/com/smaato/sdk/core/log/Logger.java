// Stand-in for the Smaato SDK's logger (ad service: it logs nothing).
package com.smaato.sdk.core.log;

public interface Logger {
}
