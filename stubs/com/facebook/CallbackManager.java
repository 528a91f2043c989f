// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which can't be had here:
// no Facebook screen is ever opened, so no activity result is ever Facebook's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Always false, unlike Facebook's, which claims its own results.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
