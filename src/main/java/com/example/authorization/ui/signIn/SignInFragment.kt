/*
 * Shows the sign-in form, passes its text to SignInViewModel and turns the view model's events
 * into screen changes. onCreateView inflates the binding, and onViewCreated, which needs that
 * binding, connects the view model, the text watchers and the observers. The events finish the
 * activity, navigate to reset-password or registration, hide the keyboard, or place input errors
 * on the email or password field.
 */
package com.example.authorization.ui.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.example.authorization.InputError
import com.example.authorization.R
import com.example.authorization.databinding.FragmentSignInBinding
import com.example.authorization.ui.resetPassword.ResetPasswordFragmentArgs
import com.example.common.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    private val viewModel: SignInViewModel by viewModels()
    private lateinit var binding: FragmentSignInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's click listeners a view model to call. Before this assignment their
        // clicks are ignored.
        binding.viewModel = viewModel
        // Every edit passes the full current text, not only the change.
        binding.etEmail.doAfterTextChanged { viewModel.onEmailTextChanged(it.toString()) }
        binding.etPassword.doAfterTextChanged { viewModel.onPasswordTextChanged(it.toString()) }

        viewModel.hideKeyboard.observe(viewLifecycleOwner) { hideKeyboard(binding.root) }
        // Closing the app finishes the host activity instead of popping the back stack.
        viewModel.closeApplication.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.navigateToResetPasswordScreen.observe(viewLifecycleOwner) {
            // The emitted value is wrapped in ResetPasswordFragmentArgs and sent as the
            // destination's argument bundle.
            findNavController().navigate(
                R.id.action_signInFragment_to_resetPasswordFragment,
                ResetPasswordFragmentArgs(it).toBundle()
            )
        }
        viewModel.navigateToRegistrationScreen.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_signInFragment_to_registrationFragment)
        }
        // A wrong password is shown on the password field, the other errors on the email field.
        viewModel.inputError.asLiveData().observe(viewLifecycleOwner) { error ->
            val text = error?.let { getString(it.message) }
            // inputError is a Flow observed through asLiveData, and message is a string resource
            // id. Example: a null error makes text null and clears both fields. Each assignment
            // also clears the field that is not chosen.
            binding.etEmail.error = if (error == InputError.WrongPassword) null else text
            binding.etPassword.error = if (error == InputError.WrongPassword) text else null
        }
    }
}
