// Stand-in for the B4A runtime's CSBuilder: builds styled text with nested colour, size and typeface spans.
package anywheresoftware.b4a.objects;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import java.util.ArrayList;

public class CSBuilder {
    private SpannableStringBuilder text;
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    private static class FontSpan extends MetricAffectingSpan {
        private final android.graphics.Typeface typeface;

        FontSpan(android.graphics.Typeface typeface) {
            this.typeface = typeface;
        }

        private void apply(Paint p) {
            p.setTypeface(typeface);
        }

        public void updateMeasureState(TextPaint p) {
            apply(p);
        }

        public void updateDrawState(TextPaint p) {
            apply(p);
        }
    }

    public CSBuilder Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[]{span, text.length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(android.graphics.Typeface typeface) {
        return push(new FontSpan(typeface));
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    /** Closes the most recent open span over the text appended since it opened. */
    public CSBuilder Pop() {
        if (!open.isEmpty()) {
            Object[] o = open.remove(open.size() - 1);
            text.setSpan(o[0], (Integer) o[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    public CharSequence getObject() {
        return text;
    }
}
