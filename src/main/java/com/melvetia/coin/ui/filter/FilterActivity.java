/*
 * Hosts the filter screen. onCreate binds the layout, gets FilterViewModel, initialises it with a
 * weak reference to this activity and then observes its location name, payment methods and
 * features. Each list observer rebuilds a single-choice adapter seeded with the index stored in
 * the view model, and a tap writes the new index back there, so the choice survives rebuilds.
 * finishWithResult turns the three indices into string extras and returns them with RESULT_OK. An
 * index of -1 becomes an empty string.
 */
package com.melvetia.coin.ui.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.binding.FilterBinding;
import com.melvetia.coin.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class FilterActivity extends BaseActivity {
    public FilterBinding binding;
    FilterViewModel viewModel;

    private void observeFeatures() {
        viewModel.getFeatures().observe(this, o -> {
            populateFeatures(o);
        });
    }

    private void observeLocationName() {
        viewModel.getSelectedLocation().observe(this, s -> {
            showLocationName(s);
        });

    }

    private void observePaymentMethods() {
        viewModel.getPaymentMethods().observe(this, o -> {
            populatePaymentMethods(o);
        });

    }

    private void setSelectedPayment(int index) {
        viewModel.selectedPayment = index;
    }

    private void setSelectedFeature(int index) {
        viewModel.selectedFeature = index;
    }

    private void populateFeatures(String[] features) {
        // Reads the LiveData's current value instead of the parameter; at delivery both hold the
        // same array.
        List<String> featureList = Arrays.asList(viewModel.getFeatures().getValue());
        StringListAdapter.IndexSelectionListener isel = index -> {
            setSelectedFeature(index);
        };
        // Seeding with the stored index redraws the earlier choice whenever the list is delivered
        // again.
        StringListAdapter adapter = new StringListAdapter(this, featureList, viewModel.selectedFeature, false, isel);
        binding.rvPrimary.setAdapter(adapter);
    }

    private void showLocationName(String locationName) {
        binding.tvLocation.setText(viewModel.getSelectedLocation().getValue());

    }

    private void populatePaymentMethods(String[] payments) {
        List<String> paymentList = Arrays.asList(viewModel.getPaymentMethods().getValue());
        StringListAdapter.IndexSelectionListener isel = index -> {
            setSelectedPayment(index);
        };
        StringListAdapter adapter = new StringListAdapter(this, paymentList, viewModel.selectedPayment, false, isel);
        binding.rvSecondary.setAdapter(adapter);
    }

    public void finishWithResult() {
        // For example, index 2 sends locations.get(2).getId(). -1 sends "".
        String country = viewModel.selectedLocationIndex != -1 ? viewModel.locations.get(viewModel.selectedLocationIndex).getId() : "";
        // The feature is sent as its index text, for example 3 gives "3", which
        // FilterViewModel.init parses back.
        String feature = viewModel.selectedFeature != -1 ? (viewModel.selectedFeature + "") : "";
        // Relies on payment_sort_name matching the displayed payment_method array entry by entry,
        // since one index is used for both.
        String payment = viewModel.selectedPayment != -1 ? viewModel.paymentSortNames[viewModel.selectedPayment] : "";
        Intent completionIntent = new Intent();
        completionIntent.putExtra("country", country);
        completionIntent.putExtra("feature", feature);
        completionIntent.putExtra("payment", payment);
        // The result is set before leaving, so it is delivered when the activity finishes.
        setResult(Activity.RESULT_OK, completionIntent);
        onBackPressed();
    }

    public void onCancelClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super, so the slide-down runs as the screen closes.
        slideOutDownTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FilterBinding) DataBindingUtil.setContentView(this, R.layout.activity_filter);
        viewModel = ViewModelProviders.of(this).get(FilterViewModel.class);
        binding.setFilterActivity(this);
        // init posts its arrays with postValue. The observers added just after still receive them,
        // because LiveData gives the latest value to an observer once it becomes active.
        viewModel.init(new WeakReference<FilterActivity>(this));
        observeLocationName();
        observePaymentMethods();
        observeFeatures();
    }

    public void showLocationDialog() {
        viewModel.showLocationDialog();
    }
}
