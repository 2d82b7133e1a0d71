package androidx.databinding.adapters;

import android.widget.TextView;

/** Stand-in for the androidx data binding adapters' TextViewBindingAdapter, which is not served here. */
public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
