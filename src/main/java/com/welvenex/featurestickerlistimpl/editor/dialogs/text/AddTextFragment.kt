/*
 * Full-screen dialog for entering text and picking its color. createDialog stores the starting
 * text and color in the arguments, and onViewCreated reads them back to fill the field. It also
 * attaches a horizontal ColorPickerAdapter that updates color and the text's tint, and forces the
 * soft keyboard open. The done button hides the keyboard, dismisses, and passes the text with the
 * current color to finishListener.
 */
package com.welvenex.featurestickerlistimpl.editor.dialogs.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.welvenex.featurestickerlistimpl.R

class AddTextFragment : DialogFragment() {

    /**
     * Receives the entered text and its color; not called for empty text.
     */
    var finishListener: ((String, Int) -> Unit)? = null

    /**
     * Current text color; replaced by the argument value in onViewCreated and by each picker tap.
     */
    var color = Color.WHITE

    companion object {

        private const val EXTRA_TEXT_KEY = "extra_text_key"

        private const val EXTRA_COLOR_KEY = "extra_color_key"


        /**
         * Starts with empty text in white.
         */
        fun createDialog(): AddTextFragment {
            return createDialog("", Color.WHITE)
        }

        fun createDialog(text: String, @ColorInt color: Int): AddTextFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_TEXT_KEY, text)
                putInt(EXTRA_COLOR_KEY, color)
            }

            return AddTextFragment().apply {
                arguments = bundle
            }
        }

    }

    override fun onStart() {
        super.onStart()

        //Make dialog full screen with transparent background
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_text_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addTextEditText = view.findViewById<EditText>(R.id.add_text_edit_text)

        val colorPickerRecyclerView: RecyclerView = view.findViewById(
                R.id.add_text_color_picker_recycler_view
        )
        colorPickerRecyclerView.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false)
        colorPickerRecyclerView.setHasFixedSize(true)

        // Picker taps overwrite color, so the color reported on done is the last one tapped, or
        // the starting one if none was.
        val colorPickerAdapter = ColorPickerAdapter(context) { colorCode ->
            color = colorCode
            addTextEditText.setTextColor(color)
        }

        colorPickerRecyclerView.adapter = colorPickerAdapter

        addTextEditText.setText(arguments?.getString(EXTRA_TEXT_KEY))

        // Falls back to white when the arguments hold no color key.
        color = arguments?.getInt(EXTRA_COLOR_KEY, Color.WHITE)!!

        addTextEditText.setTextColor(color)

        addTextEditText.requestFocus()


        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard up so typing can start at once in the focused field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        view.findViewById<TextView>(R.id.add_text_done_tv).setOnClickListener {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)

            // The local addTextEditText reference still holds its text after dismiss, so it is
            // read afterwards.
            dismiss()

            val inputText = addTextEditText.text.toString()
            // TextUtils.isEmpty only rejects zero length, so text made only of spaces still
            // reaches the listener.
            if (!TextUtils.isEmpty(inputText) && finishListener != null) {
                finishListener!!.invoke(inputText, color)
            }
        }
    }
}
