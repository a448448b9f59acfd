/*
 * Extends the androidx ListPreference so that, when it is inflated from XML, it also reads the
 * styled attributes listed in IjkListPreferenceAttrs and then releases them.
 */
package com.aldator.ultraxcplayer.players.ijk.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import unnamed.IjkListPreferenceAttrs;

public class IjkListPreference extends ListPreference {
    public IjkListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing 0 for both the default style attribute and the default style resource means only
        // values from the XML tag or the theme apply.
        TypedArray a =
                context.obtainStyledAttributes(attrs,  IjkListPreferenceAttrs.attributes, 0, 0);
        if (a == null) {
            return;
        }
        a.getTextArray(0);

        // recycle has to come after the read, because a recycled TypedArray may not be used again.
        a.recycle();
    }
}
