// Stand-in for czxing (me.devilsen.czxing, not served by Maven Central): the kind of code read.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE, CODE_128, EAN_13
}
