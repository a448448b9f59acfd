/*
 * Inserts a ContentInfoCompat payload into a TextView's editable text. The first non-null item
 * replaces the current selection, and each later item is added after a newline. Content from
 * source 2, the input method, is returned unchanged as not consumed. Any other source is fully
 * consumed, and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class TextViewContentReceiver {
    public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat content) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: ".concat(String.valueOf(content)));
        }
        if (content.getSource() == 2) {
            return content;
        }
        ContentInfoCompat details = content;
        ClipData clip = details.getClip();
        int flags = details.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw.
        Editable editable = (Editable) ((TextView) view).getText();
        Context context = view.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 asks for plain text. Without it, items keep their styling through
            // coerceToStyledText.
            if ((flags & 1) != 0) {
                text = itemAt.coerceToText(context);
                // plain-text mode drops any styling spans
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = itemAt.coerceToStyledText(context);
            }
            if (text != null) {
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Clamping covers a missing selection: both ends are then -1, so the text goes
                    // in at 0. A reversed selection of 5 to 2 replaces the range from 2 to 5.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, text);
                    replaced = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        return null;
    }
}
