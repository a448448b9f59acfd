/*
 * Fills the accessibility node of a TextInputLayout so that a screen reader hears its text, hint,
 * placeholder, error and length limit as one field. initializeNodeInfo starts from the wrapped
 * delegate's node and layers traversal order, spoken text, hint, max length, error and a label
 * link from the layout's current state. It then passes the node to the icon delegate reached
 * through the layout, and sendAccessibilityEvent likewise hands each event to that delegate after
 * the default handling.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateAdapter {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean expandedHint = textInputLayout.F0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        boolean showError = true;
        // The content counts as invalid when either the error or the counter overflow description
        // is non-empty.
        boolean contentInvalid = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = !hintEmpty ? hint.toString() : "";
        LeadingLayout leadingLayout = textInputLayout.l;
        View prefixView = leadingLayout.prefixView;
        // Visibility 0 is View.VISIBLE. A visible prefix view is labelled by this node and read
        // before it; otherwise the node is read after the leading icon view.
        if (prefixView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(prefixView);
            accessibilityNodeInfo.setTraversalAfter(prefixView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(leadingLayout.iconView);
        }
        // Spoken text prefers the typed text, then the hint, then the placeholder alone. While the
        // flag read into expandedHint is false, the placeholder is appended to the hint, so an
        // empty field with hint "Name" and placeholder "Required" reads "Name, Required".
        if (!textEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (!expandedHint && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        // From API 26 the hint goes into the node's own hint text and showing-hint flag. Below
        // that it is folded into the text, so text "42" with hint "Age" becomes "42, Age", and a
        // compat boolean property carries the showing-hint state.
        if (!TextUtils.isEmpty(hintText)) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                if (sdkInt >= 26) {
                    accessibilityNodeInfo.setHintText(hintText);
                } else {
                    accessibilityNodeInfo.getExtras().putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.HINT_TEXT_KEY", hintText);
                }
            } else {
                if (!textEmpty) {
                    hintText = text + ", " + hintText;
                }
                nodeInfo.setText(hintText);
            }
            if (sdkInt >= 26) {
                accessibilityNodeInfo.setShowingHintText(textEmpty);
            } else {
                nodeInfo.setBooleanProperty(4, textEmpty);
            }
        }
        // The max length is reported only when the text length equals the counter maximum exactly;
        // otherwise it is -1. With a maximum of 10, ten characters report 10 and nine report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (!contentInvalid) {
            showError = false;
        }
        // When both are set, the error text is used in place of the counter overflow description.
        if (showError) {
            if (!errorEmpty) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfo.setError(counterOverflowDescription);
        }
        CompatTextView helperView = textInputLayout.u.labelView;
        // When the label view exists, this node is marked as its label.
        if (helperView != null) {
            accessibilityNodeInfo.setLabelFor(helperView);
        }
        textInputLayout.m.getIconDelegate().onInitializeNodeInfo(nodeInfo);
    }

    @Override
    public final void sendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.sendAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.m.getIconDelegate().onPopulateEvent(accessibilityEvent);
    }
}
