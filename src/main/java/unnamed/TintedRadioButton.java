/*
 * A RadioButton that adds background, button and compound-drawable tinting plus emoji support by
 * handing the work to four helper objects, each loaded in the constructor from the same XML
 * attributes and default style attribute. Setters store the new tint or drawable and then ask the
 * matching helper to apply its tint again, and drawableStateChanged reapplies the background and
 * compound tints on every state change. The null checks on the helper fields cover calls that the
 * superclass constructor makes before those fields are assigned, and the emoji helper is created
 * lazily for the same reason.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ultraxcplayer.R;

public class TintedRadioButton extends RadioButton implements TintableButton, TintableCompoundDrawables {
    public EmojiTextHelper emojiTextViewHelper;
    public final CompoundButtonHelper buttonHelper;
    public final BackgroundTintHelper backgroundHelper;
    public final TextHelper compoundHelper;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.radioButtonStyle);
        TintContext.wrap(context);
        ThemeCheck.check(getContext(), this);
        CompoundButtonHelper buttonHelper = new CompoundButtonHelper(this);
        this.buttonHelper = buttonHelper;
        buttonHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        BackgroundTintHelper backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        TextHelper compoundHelper = new TextHelper(this);
        this.compoundHelper = compoundHelper;
        compoundHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        // Goes through the getter so the helper is created here if no call made during the
        // superclass constructor has created it already.
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    @NonNull
    private EmojiTextHelper getEmojiTextViewHelper() {
        // Created on first use because setAllCaps and setFilters can be reached from the TextView
        // constructor, before this class's fields are assigned.
        if (emojiTextViewHelper == null) {
            emojiTextViewHelper = new EmojiTextHelper(this);
        }
        return emojiTextViewHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // The superclass runs first so the drawables already hold the new state when the tints are
        // applied again.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        TextHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    @Nullable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    @Override
    @Nullable
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // Returns the value stored by setSupportButtonTintList, not a value read back from the
            // drawable.
            return buttonHelper.buttonTintList;
        }
        return null;
    }

    @Nullable
    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            return buttonHelper.buttonTintMode;
        }
        return null;
    }

    @Nullable
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundHelper.getCompoundDrawableTintList();
    }

    @Nullable
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundHelper.getCompoundDrawableTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setBackgroundDrawable(@Nullable Drawable drawable) {
        // During the View constructor the helper is still null, so only the plain background is
        // set then and the helper is skipped.
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // The helper is given the resource id only after the superclass has resolved and set
            // the drawable.
            backgroundHelper.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // every other call is skipped so the tint is applied only once per change
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
                return;
            }
            buttonHelper.skipNextApply = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable1, Drawable drawable2,
            Drawable drawable3) {
        super.setCompoundDrawables(drawable, drawable1, drawable2, drawable3);
        TextHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable1, Drawable drawable2,
            Drawable drawable3) {
        super.setCompoundDrawablesRelative(drawable, drawable1, drawable2, drawable3);
        TextHelper compoundHelper = this.compoundHelper;
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().setEnabled(z);
    }

    @Override
    public void setFilters(@NonNull InputFilter[] filters) {
        // The given filters pass through the emoji helper first, and the superclass receives the
        // array that the helper returns.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    public void setSupportBackgroundTintList(@Nullable ColorStateList list) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(list);
        }
    }

    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(@Nullable ColorStateList list) {
        CompoundButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // The flag is set even for a null list, so the helper treats the tint as set on
            // purpose, and the tint is applied again at once.
            buttonHelper.buttonTintList = list;
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(@Nullable PorterDuff.Mode mode) {
        CompoundButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            // Works like the tint list setter: the mode is stored, marked as set and applied at
            // once.
            buttonHelper.buttonTintMode = mode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportCompoundDrawablesTintList(@Nullable ColorStateList list) {
        TextHelper compoundHelper = this.compoundHelper;
        // The list is stored and applied at once, so the change shows without waiting for a
        // drawable state change.
        compoundHelper.setCompoundDrawableTintList(list);
        compoundHelper.applyCompoundDrawablesTints();
    }

    @Override
    public void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode mode) {
        TextHelper compoundHelper = this.compoundHelper;
        compoundHelper.setCompoundDrawableTintMode(mode);
        compoundHelper.applyCompoundDrawablesTints();
    }

    @Override
    public void setButtonDrawable(int i) {
        // Resolves the resource to a drawable and then takes the drawable overload, so both paths
        // share the tinting logic above.
        setButtonDrawable(CompatResources.getDrawable(getContext(), i));
    }
}
