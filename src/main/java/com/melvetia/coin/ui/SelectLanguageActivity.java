/*
 * Lets the user pick one entry from the language list passed in the "languages_list" extra, with
 * the entry equal to the "language" extra preselected. The list adapter reports taps through
 * setSelectedIndex. Apply returns the chosen entry under "language" with RESULT_OK, while Cancel
 * closes without setting a result, and both close with a downward slide.
 */
package com.melvetia.coin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;

import java.util.ArrayList;

public class SelectLanguageActivity extends BaseActivity {

    RecyclerView languageList;

    /**
     * Starts at 0, so the first entry is selected when the current language is not in the list.
     */
    private int selectedIndex;
    private ArrayList<String> languages;
    private String currentLanguage;

    private void setSelectedIndex(int index){
        selectedIndex = index;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideOutDownTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        if (getIntent() != null){
            currentLanguage = getIntent().getStringExtra("language");
            languages = getIntent().getStringArrayListExtra("languages_list");
        }
        languageList = findViewById(R.id.rv_language);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_apply).setOnClickListener(this::onViewClicked);
        languageList.setLayoutManager(new LinearLayoutManager(this));

        // Needs the "languages_list" extra, since the loop reads its size.
        for (int a = 0; a < languages.size(); a++) {
            String language = languages.get(a);
            if (language.equals(currentLanguage)) {
                selectedIndex = a;
                break;
            }
        }
        // The adapter receives the starting index and calls setSelectedIndex on each tap.
        StringListAdapter stringListAdapter = new StringListAdapter(this, languages, selectedIndex, false, this::setSelectedIndex);
        languageList.setAdapter(stringListAdapter);
        trackScreen("SCREEN", SelectLanguageActivity.class.getSimpleName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                Intent intent = new Intent();
                // For example, with the list ["en", "ar"] and the second row tapped, selectedIndex
                // is 1 and "ar" is returned.
                intent.putExtra("language", languages.get(selectedIndex));
                // The result is set before onBackPressed finishes the activity, so it reaches the
                // caller.
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
