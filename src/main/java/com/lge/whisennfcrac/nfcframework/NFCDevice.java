package com.lge.whisennfcrac.nfcframework;

import android.app.Application;
import android.nfc.Tag;

/**
 * The Application object, which also carries the latest tag that was presented.
 */
public class NFCDevice extends Application {

    private Tag tag;

    public void setTag(final Tag tag) {
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }
}
