/*
 * Shows and edits the stored user's username and email, with the state held in ProfileViewModel.
 * onCreate first initialises the view model, then attaches LiveData observers that copy values
 * into the views. Text watchers reveal the save button on any edit, and saveProfile validates
 * before sending the update.
 */
package com.melvetia.coin.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.ProfileBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.UpdatePasswordActivity;

public class ProfileActivity extends BaseActivity {
    ProfileBinding binding;
    ProfileViewModel viewModel;

    private void observePasswordSection() {
        // Shows or hides the change-password row and its divider together.
        viewModel.getPasswordSectionVisible().observe(this, this::setPasswordSectionVisible);
    }

    private void observeEmail() {
        // Binds the title LiveData to titleText.
        viewModel.getTitle().observe(this, this::updateTitle);
    }

    private void observeTitleAndUsername() {
        viewModel.getUsername().observe(this, this::updateUsername);
        viewModel.getEmail().observe(this, this::updateEmail);
    }

    private void addTextWatchers(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(viewModel.textWatcher);
        }
    }

    private void setPasswordSectionVisible(Boolean visible) {
        if (visible) {
            binding.changePasswordRow.setVisibility(View.VISIBLE);
            binding.changePasswordDivider.setVisibility(View.VISIBLE);
        } else {
            binding.changePasswordRow.setVisibility(View.GONE);
            binding.changePasswordDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Each update method reads the LiveData's current value rather than its argument. When the
     * observer calls it, the two are the same value.
     */
    private void updateTitle(String strTitle) {
        binding.titleText.setText(viewModel.getTitle().getValue());
    }

    private void updateUsername(String username) {
        binding.usernameInput.setText(viewModel.getUsername().getValue());
    }

    private void updateEmail(String email) {
        binding.emailInput.setText(viewModel.getEmail().getValue());
    }

    /**
     * The update is sent only when validate passes. On failure, validate shows its own toast.
     */
    public void saveProfile() {
        if (viewModel.validate()) {
            viewModel.updateProfile();
        }
    }

    public void openUpdatePassword() {
        startScreen(UpdatePasswordActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding.setActivity(this);
        // init runs before the observers are attached. The values it posts still reach them,
        // because LiveData delivers its latest value to new observers. init may also finish the
        // activity when no user is stored.
        viewModel.init(this);
        observePasswordSection();
        observeEmail();
        observeTitleAndUsername();
        // Both inputs share the view model's watcher, whose only effect is to show the save
        // button.
        addTextWatchers(binding.usernameInput, binding.emailInput);
    }

    /**
     * Both getters trim whitespace, so validation and the request see the trimmed text.
     */
    public String getEmailText() {
        return binding.emailInput.getText().toString().trim();
    }

    public String getUsernameText() {
        return binding.usernameInput.getText().toString().trim();
    }

    public void goBack() {
        onBackPressed();
    }
}
