/*
 * Collects a payment card and billing address, formats the card number and expiry as they are
 * typed, and returns the entered values to the caller as an AddCard extra. onCreate must inflate
 * the binding and give AddCardViewModel a weak reference before init runs, because every watcher
 * and listener that init installs reads binding. Each edit in a watched field re-runs
 * allFieldsFilled to show or hide the submit bar. saveCard asks the view model to validate and,
 * only on success, sets RESULT_OK and finishes.
 */
package com.melvetia.coin.ui.addcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.AddCardBinding;
import com.melvetia.coin.model.AddCard;
import com.melvetia.coin.ui.BaseActivity;

import creditcard.format.text.watcher.CardNumberTextWatcher;

import java.lang.ref.WeakReference;

public class AddCardActivity extends BaseActivity {
    AddCardBinding binding;
    AddCardViewModel viewModel;
    /**
     * Set by the expiry watcher's onTextChanged and read in its afterTextChanged for the same
     * edit; it is true whenever the edit replaced at least one existing character.
     */
    boolean isDeleting = false;

    /**
     * Only first name, last name, card number and expiry are checked, so the address field is
     * watched but may stay empty.
     */
    private boolean allFieldsFilled() {
        if (isEmptyText(binding.etFirstName.getText().toString().trim())) return false;
        if (isEmptyText(binding.etLastName.getText().toString().trim())) return false;
        if (isEmptyText(binding.etCardNumber.getText().toString().trim())) return false;
        if (isEmptyText(binding.etExpiry.getText().toString().trim())) return false;
        return true;
    }

    /**
     * Keeps a slash after the two month digits. Typing a third digit into "12" gives "122", which
     * becomes "12/2"; deleting back from "12/2" leaves "12/", and the trailing slash is removed to
     * give "12".
     */
    private void setupExpiryFormatting() {
        binding.etExpiry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isDeleting = before != 0; // detect if deleting
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int len = str.length();
                StringBuilder formatted = new StringBuilder(str);

                // Acting only at length 3 also stops recursion, because setText below re-enters
                // this watcher with length 4 or 2, which falls through.
                if (len > 0 && len == 3) {
                    if (isDeleting) {
                        if (str.charAt(len - 1) == '/') {
                            formatted.deleteCharAt(len - 1);  // remove slash on delete
                        }
                    } else if (str.indexOf('/') < 0) {
                        formatted.insert(len - 1, "/");   // add slash on type
                    }

                    // The text is rewritten only when a slash was added or removed, and the cursor
                    // then moves to the end so typing continues after the slash.
                    if (formatted.length() != len) {
                        binding.etExpiry.setText(formatted);
                        binding.etExpiry.setSelection(binding.etExpiry.getText().length());
                    }
                }
            }
        });
    }


    private void setupCardNumberFormatting() {
        binding.etCardNumber.addTextChangedListener(new CardNumberTextWatcher());
    }


    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * The visible name and the tag stay paired; saveCard sends the tag, which holds the country
     * code rather than the displayed name.
     */
    private void updateSelectedCountry() {
        binding.etCountry.setText(binding.countryPicker.getSelectedCountryName());
        binding.etCountry.setTag(binding.countryPicker.getSelectedCountryNameCode());
    }

    private void addFieldWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hiding the bar also hides the secondary button, but showing the bar does not
                // bring that button back.
                if (allFieldsFilled()) {
                    binding.viewSubmitBar.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    binding.viewSubmitBar.setVisibility(View.GONE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.btnSecondary.setVisibility(View.GONE);
                }
                // When the button reads the save label, compared case-insensitively after
                // trimming, it stays visible even with fields empty, overriding the hide above.
                if(binding.btnSubmit.getText().toString().trim().equalsIgnoreCase(getString(R.string.save))){
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void init() {
        // For Arabic, the read-only country field aligns its text to the end.
        if (getLanguage().equalsIgnoreCase("ar")) {
            binding.etCountry.setGravity(Gravity.END);
        }
        binding.toolbar.ivBack.setOnClickListener(this::onBackClicked);
        // The country field is display-only and takes its value from the picker. The default code
        // goes into the tag, so saveCard has a value even if the user never changes country.
        binding.etCountry.setClickable(false);
        binding.etCountry.setEnabled(false);
        binding.etCountry.setTag(binding.countryPicker.getDefaultCountryNameCode());
        binding.etCountry.setText(binding.countryPicker.getDefaultCountryName());
        binding.toolbar.tvTitle.setText(getString(R.string.add_card));
        binding.btnSubmit.setText(getString(R.string.add_card));
        // Formatting watchers are added before the fill watchers on the same fields. A rewrite by
        // setText notifies every watcher again, so the fill check sees the final text.
        setupCardNumberFormatting();
        setupExpiryFormatting();
        addFieldWatcher(binding.etFirstName);
        addFieldWatcher(binding.etLastName);
        addFieldWatcher(binding.etCardNumber);
        addFieldWatcher(binding.etAddress);
        addFieldWatcher(binding.etExpiry);

        binding.countryPicker.setOnCountryChangeListener(this::updateSelectedCountry);
    }

    /**
     * Fields are read in the argument order validate expects: first name goes to cvc, last name to
     * fname, state to php, city to zip, zip code to lname and billing address to city.
     */
    public void saveCard() {
        String cvc = binding.etFirstName.getText().toString().trim();
        String fname = binding.etLastName.getText().toString().trim();
        String card = binding.etCardNumber.getText().toString().trim();
        // Spaces are stripped, so "4111 1111 1111 1111" is sent as "4111111111111111".
        card = card.replace(" ", "");
        String experatedate = binding.etExpiry.getText().toString().trim();
        // The tag is set in init and on every picker change, so getTag() has a value here.
        String clist = binding.etCountry.getTag().toString().trim();
        String php = binding.etState.getText().toString().trim();
        String zip = binding.etCity.getText().toString().trim();
        String lname = binding.etZipCode.getText().toString().trim();
        String city = binding.etBillingAddress.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        // This is read from the picker separately from the tag-based clist.
        String countryCode=binding.countryPicker.getSelectedCountryNameCode();
        AddCard addCard;
        // On failure, validate has already shown a toast for the first empty field, and the screen
        // stays open.
        if (viewModel.validate(cvc, fname, card, experatedate, clist, zip, php, city, lname)) {
            addCard = new AddCard(cvc, fname, card, experatedate, clist, zip, php, lname, city, address,countryCode);
            Intent intent = new Intent();
            // The result is returned under the "addcard" key.
            intent.putExtra("addcard", addCard);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, since init and all watchers read it.
        binding = DataBindingUtil.setContentView(this, R.layout.content_addcard);
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(AddCardViewModel.class);
        viewModel.setActivity(new WeakReference<>(this));
        init();
    }
}
