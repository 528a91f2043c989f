// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which can't be
// had here; the service that shortened links is gone, so the "short" link is the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
