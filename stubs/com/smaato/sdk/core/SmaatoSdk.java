// Stand-in for Smaato's SDK.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String getVersion() {
        return "3.1.4";
    }
}
