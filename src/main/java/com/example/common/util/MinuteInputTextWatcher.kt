/*
 * Reformats an EditText's digits as they are typed, with a two-slot mask or a "__:__" mask.
 * Calling setText inside onTextChanged fires this watcher again, so the edited flag lets the
 * echoed change reset the flag instead of formatting it a second time.
 */
package com.example.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser

class MinuteInputTextWatcher(private val editText: EditText) : TextWatcher {
    private var edited = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null && edited.not()) {
            edited = true
            // Up to two characters use "__". Three or more switch to the colon form, so the
            // minutes come after the colon.
            val mask = when {
                text.length <= 2 -> "__"
                else -> "__:__"
            }
            val slots = UnderscoreDigitSlotsParser().parseSlots(mask)
            val formatter = MaskImpl.createNonTerminated(slots)
            formatter.insertFront(text)
            val newText = formatter.toString()
            editText.setText(newText)
            // Puts the cursor at the end, since setText would otherwise move it.
            editText.setSelection(newText.length)
        } else if (edited) {
            edited = false
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
