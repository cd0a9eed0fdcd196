// Stand-in for the Smaato SDK's SomaAdRequest (an ad service): a value that its calls pass on.
package com.smaato.sdk.core.mvvm.model.soma;

public class SomaAdRequest {
}
