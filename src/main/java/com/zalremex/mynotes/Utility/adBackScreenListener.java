package com.zalremex.mynotes.Utility;

/**
 * Called when the screen may go back, after an interstitial or at once.
 */
public interface adBackScreenListener {
    void BackScreen();
}
