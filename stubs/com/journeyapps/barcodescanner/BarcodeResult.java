// Stand-in for zxing-android-embedded's barcode result (the served AAR keeps the capture steps that the app calls
// protected or obfuscated): the decoded text.
package com.journeyapps.barcodescanner;

public class BarcodeResult {
    public final String text;

    public BarcodeResult(String text) {
        this.text = text;
    }
}
