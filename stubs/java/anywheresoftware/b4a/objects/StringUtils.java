// Stand-in for the B4A runtime's StringUtils: text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels that the text takes in the label, wrapped at the label's width. */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int width = textView.getLayoutParams() != null && textView.getLayoutParams().width > 0
                ? textView.getLayoutParams().width : textView.getWidth();
        width = Math.max(1, width - textView.getPaddingLeft() - textView.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(textView.getLineSpacingExtra(),
                        textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).build();
        return sl.getHeight() + textView.getPaddingTop() + textView.getPaddingBottom();
    }
}
