// Stand-in for the Smaato SDK's Metadata: a plain value that state changes carry.
package com.smaato.sdk.core.util;

public class Metadata {
}
