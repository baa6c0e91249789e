// Stand-in for the B4A runtime's IME object: input filters for edit texts.
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.widget.EditText;

public class IME {
    public void Initialize(String eventName) {
    }

    /** Lets only the given characters be typed, with the given input type. */
    public void SetCustomFilter(EditText editText, final int inputType, final String acceptedCharacters) {
        editText.setKeyListener(new NumberKeyListener() {
            public int getInputType() {
                return inputType;
            }

            protected char[] getAcceptedChars() {
                return acceptedCharacters.toCharArray();
            }
        });
    }

    public void SetLengthFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
