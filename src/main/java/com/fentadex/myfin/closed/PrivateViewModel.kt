/*
 * Keeps the private area's repository and holds no other state of its own.
 */
package com.fentadex.myfin.closed

import androidx.lifecycle.ViewModel
import com.fentadex.myfin.data.repository.PrivateRepository

class PrivateViewModel(val repository: PrivateRepository) : ViewModel()
