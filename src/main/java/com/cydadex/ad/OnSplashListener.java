package com.cydadex.ad;

/**
 * How a splash ad hands control back to its screen.
 */
public interface OnSplashListener {
    /**
     * StandInSplash calls only this one, never toNextAdActivity.
     */
    void toNextActivity();

    void toNextAdActivity();
}
