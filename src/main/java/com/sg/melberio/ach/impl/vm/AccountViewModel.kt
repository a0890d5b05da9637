/*
 * Publishes the signed-in user's phone number, passed through maskPhoneNumber, as a read-only
 * StateFlow that starts null.
 */
package com.sg.melberio.ach.impl.vm

import androidx.lifecycle.ViewModel
import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.utils.maskPhoneNumber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountViewModel: ViewModel() {

    private val _userPhone = MutableStateFlow<String?>(null)
    val userPhone = _userPhone.asStateFlow()

    fun refreshUserPhone() {
        // Stays null unless the account provider exists and reports a phone login.
        _userPhone.value = if (getAccountProvider()?.isPhoneLogin() == true) maskPhoneNumber(getAccountProvider()?.getUserPhone()) else null
    }

}
