/*
 * Checks the add-card fields one by one, showing a centred toast for the first empty one and
 * returning false, or returning true once all nine pass. Every check goes through the BaseActivity
 * held by the weak reference, so setActivity must run first and the activity must still be alive
 * when validate is called.
 */
package com.melvetia.coin.ui.addcard;

import androidx.lifecycle.ViewModel;

import com.melvetia.coin.R;
import com.melvetia.coin.ui.BaseActivity;

import java.lang.ref.WeakReference;

public class AddCardViewModel extends ViewModel {
    private WeakReference<BaseActivity> activityRef;

    public AddCardViewModel() {
    }

    public void setActivity(WeakReference<BaseActivity> mActivity) {
        this.activityRef = mActivity;
    }

    /**
     * Checks run in a fixed order, so only the first empty field is reported. Each message follows
     * the field AddCardActivity.saveCard passes in that slot rather than the parameter name:
     * countryName carries the city field and gets select_city, and city carries the zip code and
     * gets enter_zipcode.
     */
    public boolean validate(String cvc, String fname, String phno, String experatedate, String ccode, String countryName, String state, String lname,
                     String city) {


        if (activityRef.get().isEmptyText(cvc)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_firstname));
            return false;
        }
        if (activityRef.get().isEmptyText(fname)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_lastname));
            return false;
        }
        if (activityRef.get().isEmptyText(phno)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_card_number));
            return false;
        }

        if (activityRef.get().isEmptyText(experatedate)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_expiry));
            return false;
        }

        // ccode is the country tag, which AddCardActivity fills from the picker.
        if (activityRef.get().isEmptyText(ccode)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.select_country));
            return false;
        }

        if (activityRef.get().isEmptyText(state)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.select_state));
            return false;
        }

        if (activityRef.get().isEmptyText(countryName)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.select_city));
            return false;
        }

        if (activityRef.get().isEmptyText(lname)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_billing_address));
            return false;
        }

        if (activityRef.get().isEmptyText(city)) {
            activityRef.get().showCenteredToast(activityRef.get().getString(R.string.enter_zipcode));
            return false;
        }


        return true;
    }

}
