package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public abstract class LocaleCompat {
    public static void applyLocales(Configuration configuration, AppLocales appLocaleListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocaleListCompat.impl.toLanguageTags()));
    }

    public static void copyLocalesIfChanged(@NonNull Configuration source, @NonNull Configuration result, @NonNull Configuration baseConfig) {
        LocaleList locales = source.getLocales();
        LocaleList locales2 = result.getLocales();
        if (!ApiCompat.isLocaleListEqual(locales2, locales)) {
            baseConfig.setLocales(locales2);
            baseConfig.locale = result.locale;
        }
    }

    public static void setDefaultLocales(AppLocales appLocaleListCompat) {
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocaleListCompat.impl.toLanguageTags()));
    }

    public static AppLocales toAppLocales(Configuration configuration) {
        return AppLocales.forLanguageTags(configuration.getLocales().toLanguageTags());
    }
}
