// Stand-in for Smaato's SDK.
package com.smaato.sdk.core;

public class SmaatoSdk {
    /** The stand-in's own version: four dot-separated numbers. */
    public static String getVersion() {
        return "3.1.4.2";
    }
}
