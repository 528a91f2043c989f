package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ccp.CountryCodePicker;
import com.melvetia.coin.ui.addcard.AddCardActivity;

/**
 * Base binding for the add card form. It holds the card, contact and address fields, a country
 * picker, the included title toolbar and the submit bar.
 */
public abstract class AddCardBinding extends ViewDataBinding {
    protected AddCardActivity mActivity;
    public final CountryCodePicker countryPicker;
    public final CustomEditText etBillingAddress;
    public final CustomEditText etCardNumber;
    public final CustomEditText etCountry;
    public final CustomEditText etExpiry;
    public final CustomEditText etFirstName;
    public final CustomEditText etLastName;
    public final CustomEditText etAddress;
    public final CustomEditText etCity;
    public final CustomEditText etState;
    public final CustomEditText etZipCode;
    public final LinearLayout mFormContainer;
    public final CompactItemBinding toolbar;
    public final CustomTextView btnSubmit;
    public final CustomTextView btnSecondary;
    public final View viewSubmitBar;
    /**
     * The ten CustomEditText parameters are adjacent and share one type, so the order here is
     * the only thing tying each input to its field.
     */
    protected AddCardBinding(Object bindingComponent, View root, int localFieldCount
        , CountryCodePicker countryPicker
        , CustomEditText etBillingAddress
        , CustomEditText etCardNumber
        , CustomEditText etCountry
        , CustomEditText etExpiry
        , CustomEditText etFirstName
        , CustomEditText etLastName
        , CustomEditText etAddress
        , CustomEditText etCity
        , CustomEditText etState
        , CustomEditText etZipCode
        , LinearLayout mFormContainer
        , LinearLayout scrollContent
        , ShimmerFrameLayout shimmerLayout
        , CompactItemBinding toolbar
        , CustomTextView btnSubmit
        , CustomTextView btnSecondary
        , View viewSubmitBar
        ) {
        // scrollContent and shimmerLayout are taken but not stored, so only the fields declared
        // above can be reached.
        super(bindingComponent, root, localFieldCount);
        this.countryPicker = countryPicker;
        this.etBillingAddress = etBillingAddress;
        this.etCardNumber = etCardNumber;
        this.etCountry = etCountry;
        this.etExpiry = etExpiry;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etState = etState;
        this.etZipCode = etZipCode;
        this.mFormContainer = mFormContainer;
        // toolbar is a nested binding, not a view.
        this.toolbar = toolbar;
        this.btnSubmit = btnSubmit;
        this.btnSecondary = btnSecondary;
        this.viewSubmitBar = viewSubmitBar;
    }
    /**
     * Implemented by the subclass to store the activity.
     */
    public abstract void setActivity(AddCardActivity Activity);
}
