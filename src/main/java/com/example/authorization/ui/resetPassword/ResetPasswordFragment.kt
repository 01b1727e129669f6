/*
 * Binds the reset-password screen to ResetPasswordViewModel. The email navigation argument seeds
 * both the input field and the view model, and edits in the field are pushed to the view model.
 * The view model's LiveData outputs then drive navigation, toasts and keyboard hiding. The view
 * model holds the email state, while the fragment only forwards text and reacts to events.
 * Observers use viewLifecycleOwner, so they stop with the view rather than with the fragment.
 */
package com.example.authorization.ui.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.authorization.databinding.FragmentResetPasswordBinding
import com.example.common.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private val viewModel: ResetPasswordViewModel by viewModels()
    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // The text watcher is attached only in onViewCreated, so setText here does not reach the
        // view model. The explicit onEmailTextChanged call keeps the view model's email equal to
        // the prefilled text.
        ResetPasswordFragmentArgs.fromBundle(requireArguments()).email.let {
            binding.etEmail.setText(it)
            viewModel.onEmailTextChanged(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the data-binding layout as its variable.
        binding.viewModel = viewModel
        viewModel.onBackPressed.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }

        // There are two toast sources: showToast carries message text and showToastRes a string
        // resource id. Toast.makeText accepts either, and null values are skipped.
        viewModel.showToast.observe(viewLifecycleOwner) {
            it?.let {
                val toast = Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT)
                toast.show()
            }
        }

        viewModel.showToastRes.observe(viewLifecycleOwner) {
            it?.let {
                val toast = Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT)
                toast.show()
            }
        }

        viewModel.hideKeyboard.observe(viewLifecycleOwner) {
            hideKeyboard(binding.btnResetPassword)
        }

        // afterTextChanged forwards the whole current text after each edit, so the view model
        // holds the latest field contents.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The reset button is hidden while the soft keyboard is open
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isOpen ->
            binding.btnResetPassword.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }
}
