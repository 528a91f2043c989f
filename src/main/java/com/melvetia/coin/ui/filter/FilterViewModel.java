/*
 * Holds the filter state and builds the location picker. init reads earlier country, feature and
 * payment choices from the intent, turns the last two into indices, posts the payment and feature
 * arrays and starts a location request. Its reply lands in logEvent, which parses the locations,
 * enables the location field and preselects the intent's country. showLocationDialog lists the
 * locations with a live search. Apply publishes the chosen location's name. Every activity access
 * goes through activityRef, so calls assume the activity is still alive.
 */
package com.melvetia.coin.ui.filter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.model.Country;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ViewModel implements AppLogger {
    MutableLiveData<String> selectedLocation = new MutableLiveData<>();
    MutableLiveData<String[]> paymentMethods = new MutableLiveData<>();
    MutableLiveData<String[]> features = new MutableLiveData<>();
    /**
     * -1 means nothing chosen, and FilterActivity sends an empty string for -1.
     */
    public int selectedFeature = -1;
    public int selectedPayment = -1;
    public int selectedLocationIndex = -1;
    private WeakReference<FilterActivity> activityRef;
    public List<String> displayLocations;
    public String[] paymentSortNames;
    /**
     * Null until the location response arrives, and also stays null if that response has no data.
     */
    public ArrayList<Country.Data> locations;
    /**
     * Raw previous choices from the intent. They are null when the intent lacks them.
     */
    private String countryId, featureId, paymentName;
    StringListAdapter locationAdapter;

    public MutableLiveData<String[]> getFeatures() {
        return features;
    }


    public MutableLiveData<String> getSelectedLocation() {
        return selectedLocation;

    }

    public MutableLiveData<String[]> getPaymentMethods() {
        return paymentMethods;
    }

    public void init(WeakReference<FilterActivity> activity) {
        activityRef = activity;
        if (activityRef.get().getIntent() != null) {
            countryId = activityRef.get().getIntent().getStringExtra("country");
            featureId = activityRef.get().getIntent().getStringExtra("feature");
            paymentName = activityRef.get().getIntent().getStringExtra("payment");
        }
        String[] features = activityRef.get().getResources().getStringArray(R.array.feature);
        String[] payments = activityRef.get().getResources().getStringArray(R.array.payment_method);
        paymentSortNames = activityRef.get().getResources().getStringArray(R.array.payment_sort_name);
        // First equal sort name wins. An unknown name leaves selectedPayment at -1.
        if (!activityRef.get().isEmptyText(paymentName)) {
            for (int i = 0; i < paymentSortNames.length; i++) {
                if (paymentSortNames[i].equals(paymentName)) {
                    selectedPayment = i;
                    break;
                }
            }
        }

        if (!activityRef.get().isEmptyText(featureId)) {
            // featureId must be integer text such as "3"; anything else makes parseInt throw
            // NumberFormatException.
            selectedFeature = Integer.parseInt(featureId);
        }
        // postValue hands the arrays to observers on the main thread.
        getPaymentMethods().postValue(payments);
        getFeatures().postValue(features);
        loadCountries();
        BaseActivity.trackScreen("SCREEN", FilterActivity.class.getSimpleName());
    }

    private void loadCountries() {
        // The location field stays disabled until a non-null location list arrives in logEvent.
        activityRef.get().binding.tvLocation.setClickable(false);
        activityRef.get().binding.tvLocation.setEnabled(false);
        // Request code 2 with no body parameters. The reply comes back to logEvent or logError on
        // this view model.
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.websiteLocationUrl, 2, null);
    }


    public void showLocationDialog() {
        Dialog listDialog = new Dialog(activityRef.get(), R.style.Theme_Design_Light_BottomSheetDialog);
        listDialog.setTitle(null);
        listDialog.setContentView(R.layout.dialog_list_select);
        listDialog.setCancelable(true);
        TextView tvTitle = listDialog.findViewById(R.id.tv_title);
        RecyclerView rvList = listDialog.findViewById(R.id.rv_list);
        TextView tvCancel = listDialog.findViewById(R.id.tv_cancel);
        TextView tvApply = listDialog.findViewById(R.id.tv_apply);
        ImageView tvClose = listDialog.findViewById(R.id.tvClose);
        EditText etSearch = listDialog.findViewById(R.id.et_search);
        RelativeLayout rlSearch = listDialog.findViewById(R.id.rl_search);
        rlSearch.setVisibility(View.VISIBLE);
        tvTitle.setText(activityRef.get().getString(R.string.filter));
        rvList.setLayoutManager(new LinearLayoutManager(activityRef.get()));

        displayLocations = new ArrayList<>();

        // Needs locations loaded; this loop throws if locations is still null.
        for (int i = 0; i < locations.size(); i++) {
            // Each row reads "name - location", built from the two fields of one Country.Data
            // entry.
            displayLocations.add(locations.get(i).getLocation_name() + " - " + locations.get(i).getLocation());
        }
        StringListAdapter.IndexSelectionListener isel = index -> {
            selectLocation(index);
        };
        // A tap only records the index. Nothing is published until Apply.
        locationAdapter = new StringListAdapter(activityRef.get(), displayLocations, selectedLocationIndex, false, isel);
        rvList.setAdapter(locationAdapter);
        tvClose.setOnClickListener(v -> {
            etSearch.setText("");
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input filters by the trimmed text. Empty input passes "" to reset the
                // list.
                if (s.length() != 0) {
                    locationAdapter.getFilter().filter(etSearch.getText().toString().trim());
                } else {
                    locationAdapter.getFilter().filter("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        tvApply.setOnClickListener(v -> {
            confirmLocationSelection(listDialog, v);
        });

        tvCancel.setOnClickListener(v -> {
            listDialog.dismiss();
        });

        // Copies the window's current attributes, then forces full width anchored at the top.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (listDialog.getWindow() != null) {
            lp.copyFrom(listDialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        // The background and attributes are set after show.
        listDialog.show();

        listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listDialog.getWindow().setAttributes(lp);
    }

    private void selectLocation(int index) {
        selectedLocationIndex = index;
    }

    private void confirmLocationSelection(Dialog listDialog, View v) {
        // Apply without a selection shows a toast and keeps the dialog open.
        if (selectedLocationIndex != -1) {
            // Publishes only the name for display. The id is looked up from the index in
            // finishWithResult.
            getSelectedLocation().postValue(locations.get(selectedLocationIndex).getLocation_name());
            listDialog.dismiss();
        } else {
            activityRef.get().showCenteredToast("Please select location");
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Only the location response is handled here. Other URLs are ignored.
        if (url.equalsIgnoreCase(ApiEndpoints.websiteLocationUrl)) {
            locations = new Gson().fromJson(payload, Country.class).getData();
            if (locations != null) {
                activityRef.get().binding.tvLocation.setClickable(true);
                activityRef.get().binding.tvLocation.setEnabled(true);
            }
            // Preselect example: if countryId is "5" and locations.get(3).getId() equals "5", the
            // index becomes 3 and that entry's name is posted. No match leaves -1.
            if (!activityRef.get().isEmptyText(countryId) && locations != null && locations.size() > 0) {
                for (int i = 0; i < locations.size(); i++) {
                    if (locations.get(i).getId().equals(countryId)) {
                        selectedLocationIndex = i;
                        getSelectedLocation().postValue(locations.get(i).getLocation_name());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void logError(Throwable t, String url, String message) {
    }
}
