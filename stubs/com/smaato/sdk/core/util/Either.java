// Stand-in for the Smaato SDK's Either: one of two values.
package com.smaato.sdk.core.util;

public class Either<L, R> {
}
