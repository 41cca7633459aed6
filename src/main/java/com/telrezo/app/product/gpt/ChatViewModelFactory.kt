/*
 * Lets the lifecycle library create ChatViewModel, giving each instance a new ChatRepository.
 */
package com.telrezo.app.product.gpt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import chat.ChatRepository

class ChatViewModelFactory : ViewModelProvider.Factory  {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that ChatViewModel can be assigned to passes; other classes throw.
        if (!modelClass.isAssignableFrom(ChatViewModel::class.java)){
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return ChatViewModel(ChatRepository()) as T
    }
}
