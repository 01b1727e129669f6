/*
 * Shows the registration form, binds it to RegistrationViewModel and reacts to the view model's
 * events. Each text edit flows into the view model. Its LiveData events hide the keyboard, pop
 * back or show an error toast, and every observer is tied to the view's lifecycle.
 */
package com.example.authorization.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.authorization.databinding.FragmentRegistrationBinding
import com.example.common.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    /**
     * Scoped to this fragment and built through the factory from Hilt_RegistrationFragment.
     */
    private val viewModel: RegistrationViewModel by viewModels()
    private lateinit var binding: FragmentRegistrationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so onCreateView must have run before this line.
        binding.viewModel = viewModel
        // Each edit passes the whole current text; the name field feeds onLoginTextChanged.
        binding.etName.doAfterTextChanged { viewModel.onLoginTextChanged(it.toString()) }
        binding.etEmail.doAfterTextChanged { viewModel.onEmailTextChanged(it.toString()) }
        binding.etPassword.doAfterTextChanged { viewModel.onPasswordTextChanged(it.toString()) }

        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.hideKeyboard.observe(viewLifecycleOwner) { hideKeyboard(binding.root) }
        // Registration always opens on top of sign-in, so going back shows the sign-in screen.
        viewModel.navigateToSignInScreen.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // The server's message is shown as a short toast; null clears nothing on screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }
}
