// Stand-in for com.ZackModz.dialog.dlg, a dialog that a third party injected into a modified build of
// the app. No such code can be had here (there is no library of that name), and it is no part of the
// app's own behaviour, so Show() does nothing: no dialog, no log, no side effect.
package com.ZackModz.dialog;

import android.content.Context;

public final class dlg {

    private dlg() {
    }

    /** Does nothing: the injected dialog is not reproduced. */
    public static void Show(Context context) {
    }
}
