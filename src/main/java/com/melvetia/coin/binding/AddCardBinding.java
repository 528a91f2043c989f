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
 * picker and an included summary binding.
 */
public abstract class AddCardBinding extends ViewDataBinding {
    protected AddCardActivity mActivity;
    public final CountryCodePicker mCountryPicker;
    public final CustomEditText mNameEdit;
    public final CustomEditText mEmailEdit;
    public final CustomEditText mCardNumberEdit;
    public final CustomEditText mExpiryEdit;
    public final CustomEditText mCvvEdit;
    public final CustomEditText mAddressEdit;
    public final CustomEditText mCityEdit;
    public final CustomEditText mStateEdit;
    public final CustomEditText mZipEdit;
    public final CustomEditText mPhoneEdit;
    public final LinearLayout mFormContainer;
    public final CompactItemBinding mSummary;
    public final CustomTextView mTitleText;
    public final CustomTextView mSubmitText;
    /**
     * The eleven CustomEditText parameters are adjacent and share one type, so the order here is
     * the only thing tying each input to its field.
     */
    protected AddCardBinding(Object bindingComponent, View root, int localFieldCount
        , CountryCodePicker mCountryPicker
        , CustomEditText mNameEdit
        , CustomEditText mEmailEdit
        , CustomEditText mCardNumberEdit
        , CustomEditText mExpiryEdit
        , CustomEditText mCvvEdit
        , CustomEditText mAddressEdit
        , CustomEditText mCityEdit
        , CustomEditText mStateEdit
        , CustomEditText mZipEdit
        , CustomEditText mPhoneEdit
        , LinearLayout mFormContainer
        , LinearLayout scrollContent
        , ShimmerFrameLayout shimmerLayout
        , CompactItemBinding mSummary
        , CustomTextView mTitleText
        , CustomTextView mSubmitText
        ) {
        // scrollContent and shimmerLayout are taken but not stored, so only the fields declared
        // above can be reached.
        super(bindingComponent, root, localFieldCount);
        this.mCountryPicker = mCountryPicker;
        this.mNameEdit = mNameEdit;
        this.mEmailEdit = mEmailEdit;
        this.mCardNumberEdit = mCardNumberEdit;
        this.mExpiryEdit = mExpiryEdit;
        this.mCvvEdit = mCvvEdit;
        this.mAddressEdit = mAddressEdit;
        this.mCityEdit = mCityEdit;
        this.mStateEdit = mStateEdit;
        this.mZipEdit = mZipEdit;
        this.mPhoneEdit = mPhoneEdit;
        this.mFormContainer = mFormContainer;
        // mSummary is a nested binding, not a view.
        this.mSummary = mSummary;
        this.mTitleText = mTitleText;
        this.mSubmitText = mSubmitText;
    }
    /**
     * Implemented by the subclass to store the activity.
     */
    public abstract void setActivity(AddCardActivity Activity);
}
