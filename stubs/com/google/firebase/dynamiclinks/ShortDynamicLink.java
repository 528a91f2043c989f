// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which can't be
// had here; the service is gone, so no short link is ever made.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
