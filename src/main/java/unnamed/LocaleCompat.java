/*
 * Static helpers that move locale lists between Configuration objects, LocaleListCompat and the
 * process default, always by way of language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

public abstract class LocaleCompat {
    /**
     * Round-trips through language tags, so the Configuration receives a new platform LocaleList
     * built from the compat list.
     */
    public static void applyLocales(Configuration configuration, LocaleListCompat appLocaleListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocaleListCompat.toLanguageTags()));
    }

    public static void copyLocalesIfChanged(@NonNull Configuration source, @NonNull Configuration result, @NonNull Configuration baseConfig) {
        LocaleList locales = source.getLocales();
        LocaleList locales2 = result.getLocales();
        // Only when result's locales differ from source's are they copied into baseConfig, along
        // with the legacy locale field; when nothing changed, baseConfig is left untouched.
        if (!ApiCompat.isLocaleListEqual(locales2, locales)) {
            baseConfig.setLocales(locales2);
            baseConfig.locale = result.locale;
        }
    }

    public static void setDefaultLocales(LocaleListCompat appLocaleListCompat) {
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocaleListCompat.toLanguageTags()));
    }

    public static LocaleListCompat toAppLocales(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }
}
