package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

// Stand-in for the androidx data binding runtime: the android:text setter used by bindings.
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // This compares characters only, so restyled text with equal characters is skipped; the
        // library compares Spanned text with equals.
        if (TextUtils.equals(text == null ? "" : text, oldText == null ? "" : oldText)) {
            return;
        }
        view.setText(text);
    }
}
