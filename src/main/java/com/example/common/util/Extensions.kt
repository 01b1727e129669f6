/*
 * Small stand-alone helpers for the UI layer: density conversion, Enter-key and soft-keyboard
 * handling, a rounded, fully expanded bottom-sheet dialog, copying a layout's constraints, a
 * nullable-boolean check, Russian date text and debug logging. They share no state, so any can be
 * called alone, in any order.
 */
package com.example.common.util

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.example.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Uses the system display metrics, not a context's, and keeps the Float with the 0.5f added, so
 * 10.dp at density 2.0 gives 20.5f.
 */
val Int.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

fun EditText.setEditTextOnEnterListener(view: View) {
    this.setOnKeyListener { _, keyCode, event ->
        when {
            // Only the key-down of Enter acts, so one press clicks once. It is consumed even when
            // the target view is disabled, while other keys and the Enter key-up pass through.
            event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER -> {
                if (view.isEnabled) {
                    view.callOnClick()
                }
                true
            }
            else -> false
        }
    }
}

fun Fragment.hideKeyboard(view: View) {
    // requireContext throws if the fragment is not attached. The view only supplies a window
    // token, so any view in the same window works.
    val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun BottomSheetDialogFragment.applyRoundCorners(): Dialog {
    // The dialog is built here with the bottom-sheet theme and returned. The styling runs in the
    // show listener, because the sheet container only exists once the dialog is shown.
    val bottomSheetDialog = BottomSheetDialog(
        ContextThemeWrapper(context, R.style.Theme_BottomSheetDialog))
    bottomSheetDialog.setOnShowListener {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.setBackgroundResource(R.drawable.background_round_corners)
    }
    return bottomSheetDialog
}

fun ConstraintLayout.getConstraintSet(): ConstraintSet {
    // The copy is detached, so edits to it change nothing until it is applied back to a layout.
    return ConstraintSet().also {
        it.clone(this)
    }
}

fun Boolean?.isFalseOrNull(): Boolean {
    // Null and false both give true, and true gives false.
    return this?.not() ?: true
}

fun Calendar.getDate(): String {
    val months = listOf("января",
        "февраля",
        "марта",
        "апреля",
        "мая",
        "июня",
        "июля",
        "августа",
        "сентября",
        "октября",
        "ноября",
        "декабря")
    // Calendar.MONTH is zero-based, which matches list index 0 for the first Russian genitive
    // month name; day 5 with MONTH 2 gives "5 марта " followed by the year.
    val month = this.get(Calendar.MONTH)
    val dd = this.get(Calendar.DAY_OF_MONTH)
    val yyyy = this.get(Calendar.YEAR)
    return "$dd " + months[month] + " " + yyyy
}

fun logD(javaClass: Class<*>, message: String) {
    // The log tag is the fully qualified class name.
    Log.d(javaClass.name, message)
}
