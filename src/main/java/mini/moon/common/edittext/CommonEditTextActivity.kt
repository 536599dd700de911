/*
 * Fills an input with the text it is given; the keyboard's done action and the Done button both
 * return the current text as an OK result and close the screen.
 */
package mini.moon.common.edittext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import hdskins.minecraft.pe.free.R

/** The text editor: edits the "arg_input" text that it is given and returns it as "arg_input" when done. */
class CommonEditTextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_edit_text_activity)
        val input = findViewById<EditText>(R.id.edtInput)
        // Without the extra, the field starts empty.
        input.setText(intent.getStringExtra("arg_input"))
        // Returns true only for the done action, which consumes it; other editor actions keep
        // their default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) done(input) }
        }
        findViewById<Button>(R.id.btnDone).setOnClickListener { done(input) }
    }

    private fun done(input: EditText) {
        // The result is always OK, even for empty text, and the text goes back untrimmed; leaving
        // by back sets no result, so the caller gets the default cancel.
        setResult(Activity.RESULT_OK, Intent().putExtra("arg_input", input.text.toString()))
        finish()
    }
}
