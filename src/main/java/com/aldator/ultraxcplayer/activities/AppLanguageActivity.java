/*
 * Shows a language picker. The toolbar gets a back button and a localized title. One radio button
 * is built for each supported language code inside the binding's languageGroup, and the button
 * whose code matches the "language" value in shared preferences is checked. After that, checked
 * changes in the group go to a LanguageSelectionListener, which receives the same array of codes.
 * The toolbar back button and the system back action are given handlers built with tag 0, and
 * banner ads are loaded again on every resume.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActivityBinding2;
import unnamed.ActivityUtil;
import unnamed.AppLanguageBindingInflater;
import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.BaseBindingActivity;
import androidx.core.content.ContextCompat;
import unnamed.FocusScaleListener;
import unnamed.LanguageSelectionListener;
import unnamed.ToolbarBinding;

public final class AppLanguageActivity extends BaseBindingActivity {
   public static final int initialIndex = 0;
   public boolean languageChanged;

   public AppLanguageActivity() {
      // The base class receives the singleton inflater and uses it to create the ActivityBinding2
      // that getBinding() returns.
      super(AppLanguageBindingInflater.INSTANCE);
   }

   @Override
   public final void setupAdapters() {
      ToolbarBinding toolbar = ((ActivityBinding2) this.getBinding()).toolbar;
      ((ImageView) toolbar.backButton).setOnClickListener(new ActionClickListener(this, 0));
      String title = this.getString(R.string.app_language);
      ((TextView) toolbar.titleView).setText(title);
   }

   @Override
   public final void setupObservers() {
   }

   @Override
   public final void initViews() {
      // Registering with this activity as the lifecycle owner ties the callback to the activity's
      // lifecycle.
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(0, this));
      String[] languageCodes = new String[]{"en", "ar", "fr", "fi", "de", "el", "it", "pl", "pt", "ro", "es", "sv", "tr"};
      SharedPreferences preferences = AppPreferences.sharedPreferences;
      String currentLanguage;
      // The static preferences field can be null before AppPreferences is set up; in that case,
      // and when the stored value is null, "en" is used.
      if (preferences != null) {
         currentLanguage = preferences.getString("language", "en");
         if (currentLanguage == null) {
            currentLanguage = "en";
         }
      } else {
         currentLanguage = "en";
      }

      // The bound 13 equals the length of languageCodes, so a code added to the array only gets a
      // button if this count is raised as well.
      for (int i = 0; i < 13; ++i) {
         RadioButton radioButton = new RadioButton(this);
         String code = languageCodes[i];
         radioButton.setText(ActivityUtil.getLanguageName(code));
         // The id equals the index of the code in languageCodes, the array passed to the listener
         // below, so a checked id can be matched back to its code.
         radioButton.setId(i);
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
         ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         params.setMargins(20, 0, 0, 0);
         radioButton.setLayoutParams(params);
         radioButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
         radioButton.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.radio_selector));
         radioButton.setPadding(50, 10, 20, 20);
         radioButton.setTextSize(20.0F);
         // For example, a stored "fr" checks the button with id 2. A stored code that is not in
         // the array leaves every button unchecked.
         radioButton.setChecked(code.equals(currentLanguage));
         radioButton.setOnFocusChangeListener(new FocusScaleListener(radioButton, 1.09F, null));
         ((ActivityBinding2) this.getBinding()).languageGroup.addView(radioButton);
      }

      ActivityBinding2 binding = (ActivityBinding2) this.getBinding();
      // The group listener is attached only after the loop, so the setChecked calls above do not
      // fire it during setup.
      LanguageSelectionListener listener = new LanguageSelectionListener(this, languageCodes);
      binding.languageGroup.setOnCheckedChangeListener(listener);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Both containers of the included ad layout are passed on each resume, so ads are requested
      // again after every return to this screen.
      this.loadBannerAds((RelativeLayout) ((ActivityBinding2) this.getBinding()).adLayout.adContainer, (RelativeLayout) ((ActivityBinding2) this.getBinding()).adLayout.facebookContainer);
   }
}
