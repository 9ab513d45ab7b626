package com.galtetec.interactivesdk.config;

import android.app.Activity;

/**
 * The game's current activity, set by the game.
 */
public class GameConfig {
    private static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity gameActivity) {
        activity = gameActivity;
    }
}
