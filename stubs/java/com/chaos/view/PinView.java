/*
 * Stand-in for the PIN entry view of the com.chaos.view library, which no registry here serves.
 * The app uses it as a text field for the OTP and MPIN digits (text, focus); this stand-in is a
 * plain EditText for digits.
 */
package com.chaos.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinView extends EditText {

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
