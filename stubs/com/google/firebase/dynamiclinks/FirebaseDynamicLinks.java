// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which can't be
// had here: the service was shut down, so short links can't be made. Long links are built locally,
// and an incoming link is read straight from the intent's data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * Succeeds with the link in the intent's data Uri (its "link" query value when it is a long
     * dynamic link), or with null when the intent carries no data.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return getDynamicLink(data);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        if (dynamicLinkUri == null) return Tasks.forResult(null);
        Uri link = dynamicLinkUri;
        if (dynamicLinkUri.isHierarchical()) {
            String inner = dynamicLinkUri.getQueryParameter("link");
            if (inner != null) link = Uri.parse(inner);
        }
        return Tasks.forResult(new PendingDynamicLinkData(link));
    }
}
